/*
 * Converts a java.sql.Timestamp to a LocalDateTime; other values throw ClassCastException.
 */
package java_time;

import clojure.lang.AFunction;

public final class pre_java8$fn__14302 extends AFunction {

public Object invoke(Object value) {
	return ((java.sql.Timestamp) value).toLocalDateTime();
}
}
