(ns calvevio.install.local
  "Installs the calvevio kernelspec for the current user."
  (:require [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.string :as str])
  (:import (java.io File)))

(defn install
  "Writes the kernelspec calvevio into kernels-dir: a kernel.json that starts
  the kernel with this JVM's java on this classpath. Returns its folder."
  [kernels-dir]
  (let [dir (doto (io/file kernels-dir "calvevio") .mkdirs)
        classpath (->> (str/split (System/getProperty "java.class.path") (re-pattern File/pathSeparator))
                       (map #(.getAbsolutePath (io/file %)))
                       (str/join File/pathSeparator))]
    (spit (io/file dir "kernel.json")
          (json/write-str {:argv [(str (io/file (System/getProperty "java.home") "bin" "java")) "-cp" classpath
                                  "calvevio.kernel.core" "{connection_file}"]
                           :display_name "Clojure (calvevio)"
                           :language "clojure"}))
    dir))

(defn -main
  "Installs the kernelspec under $JUPYTER_DATA_DIR, else Jupyter's user data
  folder, and prints the folder it wrote."
  [& _]
  (let [home (System/getProperty "user.home")
        os (System/getProperty "os.name")
        data-dir (or (System/getenv "JUPYTER_DATA_DIR")
                     (cond (str/starts-with? os "Mac") (io/file home "Library" "Jupyter")
                           (str/starts-with? os "Windows") (io/file (System/getenv "APPDATA") "jupyter")
                           :else (io/file home ".local" "share" "jupyter")))]
    (println (str (install (io/file data-dir "kernels"))))))
