(ns java-time.pre-java8-test
  (:require [clojure.test :refer [deftest is testing]]
            [java-time]
            [java-time.pre-java8 :as p]))

(p/defsqldate java.sql.Date day-of-year java-time/local-date 1 "A java.sql.Date of the given year's first day.")

(deftest constructors
  (testing "each constructor on input"
    (is (= (java.util.Date. 1000) (p/java-date (java-time/instant 1000))))
    (is (= "2024-02-29" (str (p/sql-date 2024 2 29))))
    (is (= "2024-02-29 13:45:00.0" (str (p/sql-timestamp 2024 2 29 13 45))))
    (is (= "01:02:03" (str (p/sql-time 1 2 3))))
    (is (= (java.sql.Timestamp. 1500) (p/instant->sql-timestamp 1500) (p/instant->sql-timestamp (java-time/instant 1500)))))
  (testing "conversions back"
    (is (= (java-time/local-date 2001 2 3) (java-time/local-date (p/sql-date 2001 2 3))))
    (is (= (java-time/local-date-time 2001 2 3 4 5 6 7)
           (java-time/local-date-time (p/sql-timestamp 2001 2 3 4 5 6 7))))
    (is (= (java-time/local-time 4 5 6) (java-time/local-time (p/sql-time 4 5 6)))))
  (testing "a fn defined with defsqldate"
    (is (= "1999-01-01" (str (day-of-year 1999))))
    (is (= java.sql.Date (:tag (meta #'day-of-year))))
    (is (= [0 1] (map count (:arglists (meta #'day-of-year)))))))
