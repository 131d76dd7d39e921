(ns calvevio.kernel.version
  "The version of calvevio, as pom.xml declares it."
  (:require [clojure.java.io :as io]
            [clojure.string :as str]))

(defn version
  "Returns the version that pom.xml declares."
  []
  (str/trim (slurp (io/resource "calvevio/version"))))

(defn -main
  "Prints the version."
  [& _]
  (println (version)))
