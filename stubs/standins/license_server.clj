;; Stand-in for the vendor's licence server: it refuses every licence refresh (403), so it never
;; issues a licence. Start: clojure.main -m standins.license-server PORT
(ns standins.license-server
  (:require [ring.adapter.jetty :as jetty]))

(defn handler [_request]
  {:status 403 :headers {"Content-Type" "application/json"}
   :body "{\"error\":\"This licence server issues no licences.\"}"})

(defn start [port]
  (jetty/run-jetty handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
