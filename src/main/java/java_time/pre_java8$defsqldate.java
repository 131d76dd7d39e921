/*
 * Expands into a defn form whose bodies are the arity forms built by ARITIES_VAR, with doc as the
 * docstring.
 */
package java_time;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class pre_java8$defsqldate extends AFunction {

static public Symbol DEFN_SYMBOL = Symbol.intern("clojure.core", "defn");
static public Keyword TAG_KEYWORD = RT.keyword(null, "tag");

public Object invoke(Object form, Object env, Object type, Object name, Object ctor, Object n_args, Object doc) {
	// Putting type under :tag on the name makes it a return type hint for callers of the defined
	// function.
	IObj tagged = ((IObj) name).withMeta(RT.map(TAG_KEYWORD, type));
	return RT.listStar(DEFN_SYMBOL, tagged, doc, (ISeq)(pre_java8__init.ARITIES_VAR.invoke(type, ctor, n_args)));
}
}
