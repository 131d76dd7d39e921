;; Runs the test namespaces that the clojure-maven-plugin lists in the
;; properties file it hands over, and ends on one "N passed, N failed" line.
(require 'clojure.test)

(let [props (doto (java.util.Properties.)
              (.load (java.io.FileInputStream. (first *command-line-args*))))
      namespaces (for [[k v] props :when (.startsWith k "ns.")] (symbol v))
      _ (apply require namespaces)
      {:keys [pass fail error]} (apply clojure.test/run-tests namespaces)
      failed (+ fail error)]
  (println (str pass " passed, " failed " failed"))
  (shutdown-agents)
  (System/exit failed))
