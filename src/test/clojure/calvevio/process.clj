(ns calvevio.process
  "Starts a program as `java -cp <the test classpath> <class>` would.")

(defn start
  "Starts class with args in a new JVM, env added to its environment."
  [env class & args]
  (let [java (str (System/getProperty "java.home") "/bin/java")
        builder (ProcessBuilder. ^java.util.List (into [java "-cp" (System/getProperty "java.class.path") class] args))]
    (.putAll (.environment builder) env)
    (.start builder)))

(defn run
  "Runs class with args to its end; returns {:exit :out :err}."
  [env class & args]
  (let [process (apply start env class args)]
    {:out (slurp (.getInputStream process))
     :err (slurp (.getErrorStream process))
     :exit (.waitFor process)}))
