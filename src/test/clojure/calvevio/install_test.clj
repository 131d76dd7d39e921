(ns calvevio.install-test
  (:require [calvevio.process :as process]
            [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.test :refer [deftest is testing]])
  (:import (java.io File)
           (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)))

(defn- temp-dir []
  (str (Files/createTempDirectory "calvevio" (make-array FileAttribute 0))))

(defn- kernelspec-written? [dir]
  (let [{:strs [argv display_name language]} (json/read-str (slurp (io/file dir "kernel.json")))]
    (and (= ["-cp" "calvevio.kernel.core" "{connection_file}"] (map argv [1 3 4]))
         (.canExecute (io/file (argv 0)))
         (every? #(.isAbsolute (io/file %)) (.split ^String (argv 2) File/pathSeparator))
         (= ["Clojure (calvevio)" "clojure"] [display_name language]))))

(deftest local-install
  (let [data-dir (temp-dir)
        dir (io/file data-dir "kernels" "calvevio")
        {:keys [exit out]} (process/run {"JUPYTER_DATA_DIR" data-dir} "calvevio.install.local")]
    (is (= [0 (str dir "\n")] [exit out]))
    (is (kernelspec-written? dir))))

(deftest conda-link-actions
  (let [prefix (temp-dir)
        dir (io/file prefix "share" "jupyter" "kernels" "calvevio")
        link-action #(:exit (process/run {"PREFIX" prefix} "calvevio.install.conda.link_actions" %))]
    (testing "link writes the kernelspec, unlink removes it"
      (is (= 0 (link-action "link")))
      (is (kernelspec-written? dir))
      (is (= 0 (link-action "unlink")))
      (is (not (.exists dir))))
    (testing "an unknown action exits 1"
      (is (= 1 (link-action "relink"))))))
