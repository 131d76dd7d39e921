(ns calvevio.kernel.core-test
  (:require [calvevio.kernel.core :as core]
            [calvevio.kernel.version :refer [version]]
            [calvevio.process :as process]
            [clojure.data.json :as json]
            [clojure.test :refer [deftest is testing]])
  (:import (java.io File)
           (java.net ServerSocket)
           (java.util.concurrent TimeUnit)
           (org.zeromq SocketType ZContext)))

(def ^:private signing-key "a-test-key")

(deftest wire-signature
  (is (= "f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8"
         (#'core/sign "key" ["The quick brown fox " "jumps over the lazy dog"]))))

(deftest usage-without-connection-file
  (let [{:keys [exit err]} (process/run {} "calvevio.kernel.core")]
    (is (= 1 exit))
    (is (re-find #"usage" err))))

(deftest kernel
  (let [servers (doall (repeatedly 4 #(ServerSocket. 0)))
        ports (zipmap ["shell_port" "iopub_port" "control_port" "hb_port"] (map #(.getLocalPort ^ServerSocket %) servers))
        _ (run! #(.close ^ServerSocket %) servers)
        file (doto (File/createTempFile "connection" ".json") .deleteOnExit)
        _ (spit file (json/write-str (assoc ports :transport "tcp" :ip "127.0.0.1" :key signing-key :signature_scheme "hmac-sha256")))
        kernel (process/start {} "calvevio.kernel.core" (str file))
        context (ZContext.)
        connect (fn [type port]
                  (doto (.createSocket context type)
                    (.setReceiveTimeOut 20000)
                    (.connect (str "tcp://127.0.0.1:" (ports port)))))
        [shell control] (map #(connect SocketType/DEALER %) ["shell_port" "control_port"])
        iopub (doto (connect SocketType/SUB "iopub_port") (.subscribe (byte-array 0)))
        request (fn [socket type content]
                  (#'core/send! socket signing-key [] {} type content)
                  (let [{:keys [header content]} (#'core/receive socket signing-key)] [(header "msg_type") content]))
        published #(loop [messages []]
                     (let [{:keys [header content]} (#'core/receive iopub signing-key)]
                       (if (= "idle" (content "execution_state"))
                         messages
                         (recur (conj messages [(header "msg_type") (dissoc content "execution_count")])))))
        execute (fn [code] [(request shell "execute_request" {:code code}) (published)])]
    (try
      (testing "the heartbeat echoes"
        (let [heartbeat (connect SocketType/REQ "hb_port")]
          (.send heartbeat "ping")
          (is (= "ping" (.recvStr heartbeat)))))
      (Thread/sleep 1000) ; lets the iopub subscription reach the kernel
      (testing "kernel_info"
        (let [[type info] (request shell "kernel_info_request" {})]
          (is (= ["kernel_info_reply" "ok" "5.3" (version) "clojure"]
                 [type (info "status") (info "protocol_version") (info "implementation_version") (get-in info ["language_info" "name"])]))
          (is (= [["status" {"execution_state" "busy"}]] (published)))))
      (testing "an execute that prints and returns a value"
        (is (= [["execute_reply" {"status" "ok" "execution_count" 1 "user_expressions" {}}]
                [["status" {"execution_state" "busy"}]
                 ["execute_input" {"code" "(println \"hi\") (+ 1 2)"}]
                 ["stream" {"name" "stdout" "text" "hi\n"}]
                 ["execute_result" {"data" {"text/plain" "3"} "metadata" {}}]]]
               (execute "(println \"hi\") (+ 1 2)"))))
      (testing "an execute that throws, after printing"
        (let [[[type reply] messages] (execute "(binding [*out* *err*] (println \"oops\")) (/ 1 0)")]
          (is (= ["execute_reply" "error" 2 "java.lang.ArithmeticException" "Divide by zero"]
                 [type (reply "status") (reply "execution_count") (reply "ename") (reply "evalue")]))
          (is (= [["stream" {"name" "stderr" "text" "oops\n"}] ["error" (select-keys reply ["ename" "evalue" "traceback"])]]
                 (drop 2 messages)))))
      (testing "a cell sees the namespace and defs of the one before"
        (execute "(ns foo) (def x 5)")
        (is (= {"text/plain" "[foo 5]"} (get-in (execute "[(ns-name *ns*) x]") [1 2 1 "data"]))))
      (testing "is_complete"
        (is (= ["incomplete" "invalid" "complete"]
               (for [code ["(+ 1" "(+ 1))" "(+ 1 2)"]]
                 (get-in (request shell "is_complete_request" {:code code}) [1 "status"])))))
      (testing "a message with a wrong signature gets no reply; complete"
        (#'core/send! shell "wrong-key" [] {} "execute_request" {:code "(def map-dropped 1)"})
        (let [[type reply] (request shell "complete_request" {:code "[(ma" :cursor_pos 4})]
          (is (= ["complete_reply" "ok" 2 4] [type (reply "status") (reply "cursor_start") (reply "cursor_end")]))
          (is (some #{"map"} (reply "matches")))
          (is (every? #(.startsWith ^String % "ma") (reply "matches")))
          (is (not-any? #{"map-dropped"} (reply "matches")))))
      (testing "exit asks the console to end; shutdown ends the process"
        (is (= [{"source" "ask_exit" "keepkernel" false}]
               (get-in (request shell "execute_request" {:code "exit"}) [1 "payload"])))
        (is (= ["shutdown_reply" {"status" "ok" "restart" false}]
               (request control "shutdown_request" {:restart false})))
        (is (.waitFor kernel 20 TimeUnit/SECONDS))
        (is (= 0 (.exitValue kernel))))
      (finally
        (.destroy kernel)
        (.close context)))))
