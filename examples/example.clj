;; A short tour of the library, run with clojure.main (see README.md).
(import '(io.weltavex.avro KpowDecimalInputConversion KpowDecimalOutputConversion KpowRichDateConversion)
        '(org.apache.avro LogicalTypes Schema Schema$Type))

;; Avro: a decimal kept as its string, and a date read as an ISO instant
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
