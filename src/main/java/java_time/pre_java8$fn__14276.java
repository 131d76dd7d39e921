/*
 * Records this namespace's symbol as loaded by commuting conj onto clojure.core's *loaded-libs*,
 * which adds NS_SYMBOL to that collection.
 */
package java_time;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pre_java8$fn__14276 extends AFunction {

static public Var COMMUTE_VAR = RT.var("clojure.core", "commute");
static public Var LOADED_LIBS_VAR = RT.var("clojure.core", "*loaded-libs*");
static public Var CONJ_VAR = RT.var("clojure.core", "conj");

public Object invoke() {
	return COMMUTE_VAR.invoke(LOADED_LIBS_VAR.get(), CONJ_VAR.getRawRoot(), pre_java8__init.NS_SYMBOL);
}
}
