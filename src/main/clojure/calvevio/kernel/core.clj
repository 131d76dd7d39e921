(ns calvevio.kernel.core
  "The Jupyter kernel: runs Clojure for a notebook or console, speaking the
  Jupyter messaging protocol 5.3 over ZeroMQ."
  (:require [calvevio.kernel.version :refer [version]]
            [clojure.data.json :as json]
            [clojure.main :as main]
            [clojure.string :as str])
  (:import (clojure.lang LineNumberingPushbackReader)
           (java.io StringReader StringWriter)
           (java.time Instant)
           (java.util UUID)
           (javax.crypto Mac)
           (javax.crypto.spec SecretKeySpec)
           (org.zeromq SocketType ZContext ZMQ$Poller ZMQ$Socket)))

(def ^:private session (str (UUID/randomUUID)))

(defn- sign
  "The hex HMAC-SHA256 of parts, keyed by key."
  [^String key parts]
  (let [mac (doto (Mac/getInstance "HmacSHA256") (.init (SecretKeySpec. (.getBytes key "UTF-8") "HmacSHA256")))]
    (doseq [^String part parts] (.update mac (.getBytes part "UTF-8")))
    (apply str (map #(format "%02x" %) (.doFinal mac)))))

(defn- send!
  "Sends a msg-type message with content to ids on socket, signed with key, in
  reply to the request whose header is parent."
  [^ZMQ$Socket socket key ids parent msg-type content]
  (let [header {:msg_id (str (UUID/randomUUID)) :session session :username "calvevio"
                :date (str (Instant/now)) :msg_type msg-type :version "5.3"}
        parts (map json/write-str [header parent {} content])
        frames (concat ids ["<IDS|MSG>" (sign key parts)] parts)]
    (doseq [frame (butlast frames)] (.sendMore socket frame))
    (.send socket (last frames))))

(defn- receive
  "Reads a message from socket: {:ids :header :content}, or nil when its
  signature doesn't match key."
  [^ZMQ$Socket socket key]
  (let [frames (loop [frames [(.recv socket)]]
                 (if (.hasReceiveMore socket) (recur (conj frames (.recv socket))) frames))
        text #(String. ^bytes % "UTF-8")
        [ids [_ signature & parts]] (split-with #(not= "<IDS|MSG>" (text %)) frames)
        parts (map text (take 4 parts))]
    (when (= (text signature) (sign key parts))
      (let [[header _ _ content] (map json/read-str parts)]
        {:ids ids :header header :content content}))))

(defn- each-form
  "Reads the forms of code one after another, calling f on each before the
  next is read; returns f's value on the last form, nil when there is none."
  [code f]
  (let [reader (LineNumberingPushbackReader. (StringReader. code))]
    (loop [value nil]
      (let [form (read {:eof reader} reader)]
        (if (identical? reader form) value (recur (f form)))))))

(defn- execute
  "Runs code in the namespace the previous cell left, publishing its input, what
  it prints and its value or error; returns the execute_reply's content."
  [state code publish]
  (let [n (:count (swap! state update :count inc))
        out (StringWriter.)
        err (StringWriter.)
        _ (publish "execute_input" {:code code :execution_count n})
        result (binding [*out* out *err* err]
                 (try {:value (pr-str (each-form code eval))}
                      (catch Throwable e {:error e})
                      (finally (swap! state assoc :ns *ns*))))]
    (doseq [[name text] [["stdout" (str out)] ["stderr" (str err)]] :when (seq text)]
      (publish "stream" {:name name :text text}))
    (if-let [e (:error result)]
      (let [{:clojure.error/keys [class cause] :as triage} (main/ex-triage (Throwable->map e))
            error {:ename (str class) :evalue (str cause) :traceback (str/split-lines (main/ex-str triage))}]
        (publish "error" error)
        (assoc error :status "error" :execution_count n))
      (do (publish "execute_result" {:execution_count n :data {"text/plain" (:value result)} :metadata {}})
          {:status "ok" :execution_count n :user_expressions {}}))))

(defn- serve
  "Answers a request that arrived on socket, with iopub status busy and idle
  around it, in the namespace the last cell left."
  [{:keys [^ZContext context iopub key state]} socket {:keys [ids header content]}]
  (let [reply #(send! socket key ids header %1 %2)
        publish #(send! iopub key [] header %1 %2)
        code (content "code")]
    (publish "status" {:execution_state "busy"})
    (binding [*ns* (:ns @state)]
      (case (header "msg_type")
        "kernel_info_request"
        (reply "kernel_info_reply"
               {:status "ok" :protocol_version "5.3" :implementation "calvevio" :implementation_version (version)
                :language_info {:name "clojure" :version (clojure-version) :mimetype "text/x-clojure" :file_extension ".clj"}
                :banner (str "calvevio " (version) ", Clojure " (clojure-version))})
        "execute_request"
        (reply "execute_reply"
               (if (= "exit" (str/trim code)) ; jupyter console ends on this payload
                 {:status "ok" :execution_count (:count @state) :user_expressions {}
                  :payload [{:source "ask_exit" :keepkernel false}]}
                 (execute state code publish)))
        "is_complete_request"
        (reply "is_complete_reply"
               {:status (try (each-form code identity) "complete"
                             (catch Exception e
                               (if (str/includes? (str (ex-message e)) "EOF while reading") "incomplete" "invalid")))})
        "complete_request"
        (let [cursor (content "cursor_pos")
              prefix (re-find #"[^\s()\[\]{}\"'`,;@~^\\]*$" (subs code 0 cursor))]
          (reply "complete_reply"
                 {:matches (sort (filter #(str/starts-with? % prefix) (map str (keys (ns-map *ns*)))))
                  :cursor_start (- cursor (count prefix)) :cursor_end cursor :metadata {} :status "ok"}))
        "shutdown_request"
        (do (reply "shutdown_reply" {:status "ok" :restart (content "restart")})
            (.close context)
            (System/exit 0))
        nil))
    (publish "status" {:execution_state "idle"})))

(defn -main
  "Starts the kernel on the ports of connection-file and serves it until a
  shutdown_request."
  [& [connection-file]]
  (when-not connection-file
    (binding [*out* *err*] (println "usage: calvevio.kernel.core CONNECTION_FILE"))
    (System/exit 1))
  (let [{:strs [transport ip key] :as connection} (json/read-str (slurp connection-file))
        bind (fn [^ZContext context type port]
               (doto (.createSocket context type) (.bind (str transport "://" ip ":" (connection port)))))
        context (doto (ZContext.) (.setLinger 1000))
        sockets [(bind context SocketType/ROUTER "control_port") (bind context SocketType/ROUTER "shell_port")]
        kernel {:context context :key key :state (atom {:ns (the-ns 'user) :count 0})
                :iopub (bind context SocketType/PUB "iopub_port")}
        poller (.createPoller context 2)]
    (future (let [^ZMQ$Socket heartbeat (bind (ZContext.) SocketType/REP "hb_port")]
              (while true (.send heartbeat (.recv heartbeat)))))
    (doseq [socket sockets] (.register poller ^ZMQ$Socket socket ZMQ$Poller/POLLIN))
    (while true
      (.poll poller)
      (doseq [[i socket] (map-indexed vector sockets)
              :when (.pollin poller i)
              :let [request (receive socket key)]
              :when request]
        (serve kernel socket request)))))
