/*
 * Applies java-time's local-date function to all arguments and converts the resulting LocalDate to
 * a java.sql.Date through valueOf.
 */
package java_time;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.sql.Date;
import java.time.LocalDate;

public final class pre_java8$sql_date extends RestFn {

static public Var LOCAL_DATE_VAR = RT.var("java-time", "local-date");

public int getRequiredArity() {
	return 0;
}

public Object doInvoke(Object args) {
	return Date.valueOf((LocalDate)(LOCAL_DATE_VAR.applyTo((ISeq) args)));
}
}
