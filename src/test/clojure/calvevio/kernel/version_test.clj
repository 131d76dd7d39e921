(ns calvevio.kernel.version-test
  (:require [calvevio.process :as process]
            [clojure.test :refer [deftest is]]))

(deftest prints-the-pom-version
  (let [pom-version (second (re-find #"<version>(.+?)</version>" (slurp "pom.xml")))]
    (is (= {:exit 0 :out (str pom-version "\n")}
           (select-keys (process/run {} "calvevio.kernel.version") [:exit :out])))))
