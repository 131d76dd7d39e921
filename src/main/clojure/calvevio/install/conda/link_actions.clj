(ns calvevio.install.conda.link-actions
  "What a conda package's post-link and pre-unlink scripts run: links or
  unlinks the calvevio kernelspec of the environment at $PREFIX."
  (:require [calvevio.install.local :as local]
            [clojure.java.io :as io]))

(defn -main
  "link writes the kernelspec into $PREFIX/share/jupyter/kernels/calvevio;
  unlink removes that folder."
  [& [action]]
  (let [prefix (System/getenv "PREFIX")
        kernels-dir (io/file prefix "share" "jupyter" "kernels")]
    (case (when prefix action)
      "link" (local/install kernels-dir)
      "unlink" (run! #(io/delete-file % true) (reverse (file-seq (io/file kernels-dir "calvevio"))))
      (do (binding [*out* *err*] (println "usage: PREFIX=<conda environment> calvevio.install.conda.link_actions link|unlink"))
          (System/exit 1)))))
