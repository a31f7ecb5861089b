;; A short tour of the library, run with clojure.main (see README.md).
(import '(io.weltavex.avro KpowDecimalInputConversion KpowDecimalOutputConversion KpowRichDateConversion)
        '(org.apache.avro LogicalTypes Schema Schema$Type))

;; Avro: a decimal handled as its string (written as standard unscaled bytes), and a date read as an ISO instant
(let [schema (.addToSchema (LogicalTypes/decimal 6 2) (Schema/create Schema$Type/BYTES))
      bytes (.toBytes (KpowDecimalOutputConversion.) "12.5" schema (.getLogicalType schema))]
  (println "decimal:" (.fromBytes (KpowDecimalInputConversion.) bytes schema (.getLogicalType schema)))
  (println "date:" (.fromInt (KpowRichDateConversion.) (int 19000) nil nil)))

;; A proxy evaluated in its namespace is the class kept for it
(let [task (binding [*ns* (create-ns 'kpow.observe.kafka)]
             (eval '(clojure.core/proxy [java.lang.Object java.util.concurrent.Callable] [] (call [] "called"))))]
  (println "proxy:" (.getName (class task)) (.call ^java.util.concurrent.Callable task)))

;; kJQ: is a filter valid?
(require 'kpow.kafka.klang.kjq.validation)
(doseq [filter [".value.price > 10 and .key == \"abc\"" ".value.price >"]]
  (println "kJQ" (pr-str filter) "valid?" (kpow.kafka.klang.kjq.validation/valid? filter)))

;; rfx: an app db store updated through the stable event queue; a listener hears each new value
(require '[io.ixveza.rfx.stores.atom :as rfx-store] '[io.ixveza.rfx.queues.stable :as rfx-queue])
(let [s (rfx-store/store {:count (fn [db _] (:count db))} {:count 0})
      q (rfx-queue/event-queue (fn [[_ n]] (swap! s update :count + n)) (fn [e ex] (println "failed" e (ex-message ex))))]
  (s [:count] #(println "count is now" %))
  (q [:add 2])
  (q [:add 3])
  (println "rfx count:" (s [:count])))

;; Prometheus: consumer group offsets as Prometheus text
(require 'kpow.prometheus)
(print (ixveza.prometheus/metrics-query :offsets
  {:store (atom {:group-assignments [{:group "orders" :topic "t1" :partition 0 :host "h1" :consumer "c1"
                                      :offset 42 :delta 3 :last-read 1700000000000 :first-observed 1690000000000}]})
   :labels {:env "dev"} :debug? true}))

;; Kafka Connect: the cluster config and connectors of the worker at CONNECT_URL
(require '[kpow.observe.apache-connect] '[ixveza.observation :as observation])
(if-let [url (System/getenv "CONNECT_URL")]
  (let [connect {:id :connect :url url :cluster-id "kafka"}]
    (prn (observation/observe :connect/cluster-config connect))
    (prn (observation/observe :connect/connectors connect (atom {}))))
  (println "CONNECT_URL is not set: skipping the Kafka Connect example"))
