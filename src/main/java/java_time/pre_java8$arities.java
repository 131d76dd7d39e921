/*
 * Builds a seq of Clojure arity forms, one per argument count from zero up to n_args, where each
 * form calls the type's static valueOf on ctor applied to that many argument symbols.
 */
package java_time;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class pre_java8$arities extends AFunction {

static public Symbol DOT_SYMBOL = Symbol.intern(null, ".");
static public Symbol VALUE_OF_SYMBOL = Symbol.intern(null, "valueOf");

public Object invoke(Object type, Object ctor, Object n_args) {
	PersistentVector arities = PersistentVector.EMPTY;
	for (int n = 0; n <= RT.intCast(n_args); n++) {
		PersistentVector args = PersistentVector.EMPTY;
		for (int i = 0; i < n; i++)
			args = args.cons(Symbol.intern(null, "arg" + i + RT.nextID()));
		// cons on a vector appends, so the forms run from zero arguments upward; for example,
		// n_args 1 gives an empty-vector arity, then a one-argument arity.
		arities = arities.cons(RT.list(args, RT.list(DOT_SYMBOL, type, VALUE_OF_SYMBOL, RT.cons(ctor, args.seq()))));
	}
	return arities.seq();
}
}
