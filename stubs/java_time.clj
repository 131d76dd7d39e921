;; Stand-in for the java-time namespace of the clojure.java-time library, which
;; no registry here serves: only the constructors java-time.pre-java8 calls.
(ns java-time
  "Stand-in: instant, local-date, local-date-time and local-time."
  (:require [java-time.defconversion :refer [conversions]])
  (:import (java.time Instant LocalDate LocalDateTime LocalTime)))

(defn- constructor
  "A constructor of `type`: `now` with no argument, a `type` value itself, a
  value with a registered conversion converted, or `of` on numbers, the fields
  from the largest down, missing ones taken from `defaults`."
  [type now of defaults]
  (fn [& args]
    (let [a (first args)
          convert (@conversions [(class a) type])]
      (cond (empty? args) (now)
            (instance? type a) a
            convert (convert a)
            :else (apply of (concat args (drop (count args) defaults)))))))

(def instant
  "An Instant: now, itself, converted, or from epoch milliseconds."
  (constructor Instant #(Instant/now) #(Instant/ofEpochMilli %) [0]))

(def local-date
  "A LocalDate: today, itself, converted, or of year, month and day."
  (constructor LocalDate #(LocalDate/now) #(LocalDate/of (int %1) (int %2) (int %3)) [0 1 1]))

(def local-date-time
  "A LocalDateTime: now, itself, converted, or of year, month, day, hour,
  minute, second and nanosecond."
  (constructor LocalDateTime #(LocalDateTime/now)
               #(LocalDateTime/of (int %1) (int %2) (int %3) (int %4) (int %5) (int %6) (int %7))
               [0 1 1 0 0 0 0]))

(def local-time
  "A LocalTime: now, itself, converted, or of hour, minute, second and nanosecond."
  (constructor LocalTime #(LocalTime/now) #(LocalTime/of (int %1) (int %2) (int %3) (int %4)) [0 0 0 0]))

(doseq [type [Instant LocalDate LocalDateTime LocalTime]]
  (defmethod print-method type [value ^java.io.Writer writer]
    (.write writer (str value))))
