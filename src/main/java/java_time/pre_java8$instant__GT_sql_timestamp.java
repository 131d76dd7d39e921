/*
 * Makes a java.sql.Timestamp from epoch milliseconds or from anything java-time's instant function
 * accepts.
 */
package java_time;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;

public final class pre_java8$instant__GT_sql_timestamp extends AFunction {

static public Var INSTANT_VAR = RT.var("java-time", "instant");

public Object invoke(Object instant_or_millis) {
	// For example, 1500 gives a Timestamp 1.5 seconds after the epoch, with no Instant conversion.
	if (instant_or_millis instanceof Number)
		return new Timestamp(((Number) instant_or_millis).longValue());
	return Timestamp.from((Instant)(INSTANT_VAR.invoke(instant_or_millis)));
}
}
