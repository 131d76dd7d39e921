/*
 * Loads the Clojure namespace java-time.pre-java8 into the runtime: a static initializer first
 * resolves every var, symbol, class object and metadata map into static fields, then calls load.
 * load switches the current namespace, runs two setup function objects, and then gives each public
 * or private var its metadata and a function object as its root value. It also marks defsqldate as
 * a macro and passes three pairs of java.sql and java.time classes, each with a converter
 * function, to java-time.defconversion/conversion!. The fields are shared by __init0, which writes
 * them, and load, which reads them, so __init0 must run first.
 */
package java_time;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class pre_java8__init {

/**
 * Each field is written once by __init0 and read later by load; the Var fields are paired with an
 * AFn holding that var's metadata map.
 */
static public Var IN_NS_VAR;
static public AFn NS_SYMBOL;
static public AFn CLOJURE_CORE_SYMBOL;
static public Var JAVA_DATE_VAR;
static public AFn JAVA_DATE_META;
static public Var ARITIES_VAR;
static public AFn ARITIES_META;
static public Var DEFSQLDATE_VAR;
static public AFn DEFSQLDATE_META;
/**
 * Points into another namespace; load calls its root as a function, so that namespace must have
 * bound conversion! before load reaches the conversion calls.
 */
static public Var CONVERSION_VAR;
/**
 * Resolved through RT.classForName, so a class that cannot be found makes __init0 throw, and
 * static initialization fails before load runs.
 */
static public Object SQL_DATE_CLASS;
static public Object LOCAL_DATE_CLASS;
static public Object SQL_TIMESTAMP_CLASS;
static public Object LOCAL_DATE_TIME_CLASS;
static public Object SQL_TIME_CLASS;
static public Object LOCAL_TIME_CLASS;
static public Var SQL_DATE_VAR;
static public AFn SQL_DATE_META;
static public Var SQL_TIMESTAMP_VAR;
static public AFn SQL_TIMESTAMP_META;
static public Var INSTANT_TO_SQL_TIMESTAMP_VAR;
static public AFn INSTANT_TO_SQL_TIMESTAMP_META;
static public Var SQL_TIME_VAR;
static public AFn SQL_TIME_META;

/**
 * Builds every constant that load uses; the static block calls it before load because load
 * dereferences these fields without null checks.
 */
static public void __init0(){
	IN_NS_VAR = RT.var("clojure.core", "in-ns");
	NS_SYMBOL = Symbol.intern(null, "java-time.pre-java8");
	CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
	JAVA_DATE_VAR = RT.var("java-time.pre-java8", "java-date");
	// The metadata map carries :tag, :arglists, :doc and the source file and position; the :tag of
	// java.util.Date lets callers see the return type without reflection.
	JAVA_DATE_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("java.util.Date"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "a")), Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))})), RT.keyword(null, "doc"), "Creates a `java.util.Date` out of any combination of arguments valid for\n  [[java-time/instant]] or the Instant itself.\n\n  A `java.util.Date` represents an instant in time. It's a direct analog of the\n  `java.time.Instant` type introduced in the JSR-310. Please consider using the\n  `java.time.Instant` (through [[java-time/instant]]) directly.", RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));
	ARITIES_VAR = RT.var("java-time.pre-java8", "arities");
	// Only this map sets :private true, which hides arities from other namespaces; it has no :doc
	// or :tag.
	ARITIES_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "ctor"), Symbol.intern(null, "n-args"))})), RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));
	DEFSQLDATE_VAR = RT.var("java-time.pre-java8", "defsqldate");
	// Has only :arglists and the source position, with no :doc or :tag; the :macro flag is added
	// separately in load.
	DEFSQLDATE_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "name"), Symbol.intern(null, "ctor"), Symbol.intern(null, "n-args"), Symbol.intern(null, "doc"))})), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));
	CONVERSION_VAR = RT.var("java-time.defconversion", "conversion!");
	SQL_DATE_CLASS = RT.classForName("java.sql.Date");
	LOCAL_DATE_CLASS = RT.classForName("java.time.LocalDate");
	SQL_TIMESTAMP_CLASS = RT.classForName("java.sql.Timestamp");
	LOCAL_DATE_TIME_CLASS = RT.classForName("java.time.LocalDateTime");
	SQL_TIME_CLASS = RT.classForName("java.sql.Time");
	LOCAL_TIME_CLASS = RT.classForName("java.time.LocalTime");
	SQL_DATE_VAR = RT.var("java-time.pre-java8", "sql-date");
	// The :arglists list four arities, from zero to three arguments, under the symbol names given
	// here.
	SQL_DATE_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("java.sql.Date"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "arg014306")), Tuple.create(Symbol.intern(null, "arg014307"), Symbol.intern(null, "arg114308")), Tuple.create(Symbol.intern(null, "arg014309"), Symbol.intern(null, "arg114310"), Symbol.intern(null, "arg214311"))})), RT.keyword(null, "doc"), "Creates a `java.sql.Date` out of any combination of arguments valid for\n  [[java-time/local-date]]` or the `LocalDate` itself.\n\n  Please consider using the JSR-310 Java Time types instead of `java.sql.Date`\n  if your drivers support them.\n\n  Even though `java.sql.Date` extends a `java.util.Date`, it's supposed to be\n  used as a local date (no time component or time zone) for the purposes of\n  conversion from/to native JDBC driver DATE types.", RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));
	SQL_TIMESTAMP_VAR = RT.var("java-time.pre-java8", "sql-timestamp");
	// The :arglists run from zero to seven parameters, eight arities in all; Tuple.create is used
	// up to six items, and the seven-parameter list is built with RT.vector, which also yields a
	// vector.
	SQL_TIMESTAMP_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("java.sql.Timestamp"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "arg014313")), Tuple.create(Symbol.intern(null, "arg014314"), Symbol.intern(null, "arg114315")), Tuple.create(Symbol.intern(null, "arg014316"), Symbol.intern(null, "arg114317"), Symbol.intern(null, "arg214318")), Tuple.create(Symbol.intern(null, "arg014319"), Symbol.intern(null, "arg114320"), Symbol.intern(null, "arg214321"), Symbol.intern(null, "arg314322")), Tuple.create(Symbol.intern(null, "arg014323"), Symbol.intern(null, "arg114324"), Symbol.intern(null, "arg214325"), Symbol.intern(null, "arg314326"), Symbol.intern(null, "arg414327")), Tuple.create(Symbol.intern(null, "arg014328"), Symbol.intern(null, "arg114329"), Symbol.intern(null, "arg214330"), Symbol.intern(null, "arg314331"), Symbol.intern(null, "arg414332"), Symbol.intern(null, "arg514333")), RT.vector(new Object[]{Symbol.intern(null, "arg014334"), Symbol.intern(null, "arg114335"), Symbol.intern(null, "arg214336"), Symbol.intern(null, "arg314337"), Symbol.intern(null, "arg414338"), Symbol.intern(null, "arg514339"), Symbol.intern(null, "arg614340")})})), RT.keyword(null, "doc"), "Creates a `java.sql.Timestamp` in the local time zone out of any combination\n  of arguments valid for [[java-time/local-date-time]] or the `LocalDateTime`\n  itself.\n\n  Does not support `Timestamp` construction from an `Instant` or a long millis value---please use\n  [[instant->sql-timestamp]] for this purpose.\n\n  Please consider using the JSR-310 Java Time types instead of\n  `java.sql.Timestamp` if your drivers support them.\n\n  `java.sql.Timestamp` is a version of a `java.util.Date` supposed to be used\n  as a local date-time (no time zone) for the purposes of conversion from/to native\n  JDBC driver TIMESTAMP types.", RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));
	INSTANT_TO_SQL_TIMESTAMP_VAR = RT.var("java-time.pre-java8", "instant->sql-timestamp");
	// Unlike its neighbours, this map has a single one-parameter arglist and no :tag.
	INSTANT_TO_SQL_TIMESTAMP_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instant-or-millis"))})), RT.keyword(null, "doc"), "Creates a `java.sql.Timestamp` from the provided `instant-or-millis` - a\n  millisecond numeric time value or something convertible to an `Instant`.\n\n  Please consider using the JSR-310 Java Time types instead of\n  `java.sql.Timestamp` if your drivers support them.\n\n  `java.sql.Timestamp` is a version of a `java.util.Date` supposed to be used\n  as a local date-time (no time zone) for the purposes of conversion from/to native\n  JDBC driver TIMESTAMP types.", RT.keyword(null, "line"), Integer.valueOf(70), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));
	SQL_TIME_VAR = RT.var("java-time.pre-java8", "sql-time");
	SQL_TIME_META = (AFn)(RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("java.sql.Time"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "arg014343")), Tuple.create(Symbol.intern(null, "arg014344"), Symbol.intern(null, "arg114345")), Tuple.create(Symbol.intern(null, "arg014346"), Symbol.intern(null, "arg114347"), Symbol.intern(null, "arg214348"))})), RT.keyword(null, "doc"), "Creates a `java.sql.Time` out of any combination of arguments valid for\n    [[java-time/local-time]] (except the nanos constructor) or the `LocalTime`\n    itself.\n\n    Please consider using the JSR-310 Java Time types instead of `java.sql.Time`\n    if your drivers support them.\n\n    Even though `java.sql.Time` extends a `java.util.Date`, it's supposed to be\n    used as a local time (no date component or time zone) for the purposes of\n    conversion from/to native JDBC driver TIME types.", RT.keyword(null, "line"), Integer.valueOf(86), RT.keyword(null, "column"), Integer.valueOf(3), RT.keyword(null, "file"), "java_time/pre_java8.clj"}));}
static {
	// Must come first so that the fields read by load are set.
	__init0();
	// Pushes thread bindings for the current namespace and the class loader, so that the in-ns
	// call inside load can set the current namespace.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("java_time.pre_java8__init").getClassLoader());
	try {
		load();
	}
	finally
	{
		// In a finally block, so the bindings pushed above are popped even when load throws.
		Var.popThreadBindings();
	}
}
/**
 * Order matters: the namespace switch and setup calls run before any var is bound, and the
 * conversion registrations sit between the macro and the sql-* functions.
 */
static public void load() {
	((IFn)(IN_NS_VAR.getRawRoot())).invoke(NS_SYMBOL);
	// Runs the pre_java8$loading__6789__auto____14274 function object before any var in this
	// namespace is bound.
	new pre_java8$loading__6789__auto____14274().invoke();
	// Both symbols are fixed in __init0 and differ, so for this namespace the test is always true
	// and the transaction always runs.
	if (!NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL)) {
		try {
			// Runs the function object inside a Clojure STM transaction; any exception is rethrown
			// unchanged through sneakyThrow, without being wrapped or declared.
			LockingTransaction.runInTransaction(new pre_java8$fn__14276());
		} catch (Exception e) {
			throw clojure.lang.Util.sneakyThrow(e);
		}
	}
	// Metadata is set on each var just before its root value is bound, so :doc and :arglists are
	// present once the var holds its function.
	JAVA_DATE_VAR.setMeta((IPersistentMap) JAVA_DATE_META);
	JAVA_DATE_VAR.bindRoot(new pre_java8$java_date());
	ARITIES_VAR.setMeta((IPersistentMap) ARITIES_META);
	ARITIES_VAR.bindRoot(new pre_java8$arities());
	DEFSQLDATE_VAR.setMeta((IPersistentMap) DEFSQLDATE_META);
	DEFSQLDATE_VAR.bindRoot(new pre_java8$defsqldate());
	// setMeta replaces the whole metadata map, so setMacro must follow it; otherwise the :macro
	// flag would be lost and defsqldate would be called as an ordinary function. The three
	// conversion! calls that follow pair java.sql.Date, Timestamp and Time with LocalDate,
	// LocalDateTime and LocalTime, each with its own converter function.
	DEFSQLDATE_VAR.setMacro();
	((IFn)(CONVERSION_VAR.getRawRoot())).invoke(SQL_DATE_CLASS, LOCAL_DATE_CLASS, new pre_java8$fn__14300());
	((IFn)(CONVERSION_VAR.getRawRoot())).invoke(SQL_TIMESTAMP_CLASS, LOCAL_DATE_TIME_CLASS, new pre_java8$fn__14302());
	((IFn)(CONVERSION_VAR.getRawRoot())).invoke(SQL_TIME_CLASS, LOCAL_TIME_CLASS, new pre_java8$fn__14304());
	// The sql-* functions are bound after the conversions are registered.
	SQL_DATE_VAR.setMeta((IPersistentMap) SQL_DATE_META);
	SQL_DATE_VAR.bindRoot(new pre_java8$sql_date());
	SQL_TIMESTAMP_VAR.setMeta((IPersistentMap) SQL_TIMESTAMP_META);
	SQL_TIMESTAMP_VAR.bindRoot(new pre_java8$sql_timestamp());
	INSTANT_TO_SQL_TIMESTAMP_VAR.setMeta((IPersistentMap) INSTANT_TO_SQL_TIMESTAMP_META);
	// Takes either a millisecond number or an Instant-convertible value, per its :arglists and
	// :doc, as the companion of sql-timestamp.
	INSTANT_TO_SQL_TIMESTAMP_VAR.bindRoot(new pre_java8$instant__GT_sql_timestamp());
	SQL_TIME_VAR.setMeta((IPersistentMap) SQL_TIME_META);
	// Last var bound; once it returns, every var interned in __init0 has metadata and a root
	// value.
	SQL_TIME_VAR.bindRoot(new pre_java8$sql_time());
}
}
