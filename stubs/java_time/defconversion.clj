;; Stand-in for java-time.defconversion of the clojure.java-time library, which
;; no registry here serves: only conversion!, the member java-time.pre-java8 calls.
(ns java-time.defconversion
  "Stand-in: a registry of one-argument conversions from one class to another.")

(def conversions
  "The registered conversions, {[from-class to-class] f}."
  (atom {}))

(defn conversion!
  "Registers f as the conversion of a `from` value into a `to` value."
  [from to f]
  (swap! conversions assoc [from to] f))
