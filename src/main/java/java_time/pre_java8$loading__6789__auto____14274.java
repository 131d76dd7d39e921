/*
 * Prepares the namespace: it refers the namespace named by CLOJURE_CORE_SYMBOL, then requires
 * java-time.defconversion and java-time.
 */
package java_time;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class pre_java8$loading__6789__auto____14274 extends AFunction {

static public Var REFER_VAR = RT.var("clojure.core", "refer");
static public Var REQUIRE_VAR = RT.var("clojure.core", "require");
static public Symbol DEFCONVERSION_SYMBOL = Symbol.intern(null, "java-time.defconversion");
static public Symbol JAVA_TIME_SYMBOL = Symbol.intern(null, "java-time");

public Object invoke() {
	REFER_VAR.invoke(pre_java8__init.CLOJURE_CORE_SYMBOL);
	// Requiring both namespaces here loads any that are not yet loaded, so their functions resolve
	// when this namespace is used.
	return REQUIRE_VAR.invoke(DEFCONVERSION_SYMBOL, JAVA_TIME_SYMBOL);
}
}
