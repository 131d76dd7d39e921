/*
 * Applies java-time's local-time function to all arguments and converts the resulting LocalTime to
 * a java.sql.Time through valueOf.
 */
package java_time;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.sql.Time;
import java.time.LocalTime;

public final class pre_java8$sql_time extends RestFn {

static public Var LOCAL_TIME_VAR = RT.var("java-time", "local-time");

public int getRequiredArity() {
	return 0;
}

public Object doInvoke(Object args) {
	return Time.valueOf((LocalTime)(LOCAL_TIME_VAR.applyTo((ISeq) args)));
}
}
