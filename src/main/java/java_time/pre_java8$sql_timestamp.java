/*
 * Applies java-time's local-date-time function to all arguments and converts the resulting
 * LocalDateTime to a java.sql.Timestamp through valueOf.
 */
package java_time;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public final class pre_java8$sql_timestamp extends RestFn {

static public Var LOCAL_DATE_TIME_VAR = RT.var("java-time", "local-date-time");

public int getRequiredArity() {
	return 0;
}

/**
 * A result that is not a LocalDateTime throws ClassCastException at this cast.
 */
public Object doInvoke(Object args) {
	return Timestamp.valueOf((LocalDateTime)(LOCAL_DATE_TIME_VAR.applyTo((ISeq) args)));
}
}
