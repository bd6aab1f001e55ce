;; Stand-in for the outside host that the connection test probes: answers every request with 200 on loopback.
;; Start: clojure.main -m standins.connection-check PORT
(ns standins.connection-check
  (:require [ring.adapter.jetty :as jetty]))

(defn handler [_request]
  {:status 200 :headers {"Content-Type" "text/plain"} :body "ok"})

(defn start [port]
  (jetty/run-jetty handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
