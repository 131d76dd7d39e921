/*
 * Accepts any number of arguments, applies java-time's instant function to all of them, and
 * converts the returned Instant to a java.util.Date.
 */
package java_time;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.time.Instant;
import java.util.Date;

public final class pre_java8$java_date extends RestFn {

static public Var INSTANT_VAR = RT.var("java-time", "instant");

public int getRequiredArity() {
	return 0;
}

public Object doInvoke(Object args) {
	return Date.from((Instant)(INSTANT_VAR.applyTo((ISeq) args)));
}
}
