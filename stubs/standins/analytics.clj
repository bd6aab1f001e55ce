;; Stand-in for the analytics service (Amplitude's HTTP API): POST /2/httpapi {"events": [...]} records the
;; events in memory; GET /events answers them as JSON. Loopback only.
;; Start: clojure.main -m standins.analytics PORT
(ns standins.analytics
  (:require [cheshire.core :as json]
            [ring.adapter.jetty :as jetty]))

(defonce recorded (atom []))

(defn handler [{:keys [request-method uri body]}]
  (case [request-method uri]
    [:post "/2/httpapi"] (do (swap! recorded into (:events (json/parse-string (slurp body) true)))
                             {:status 200 :headers {"Content-Type" "application/json"} :body "{\"code\":200}"})
    [:get "/events"] {:status 200 :headers {"Content-Type" "application/json"} :body (json/generate-string @recorded)}
    {:status 404 :headers {} :body ""}))

(defn start [port]
  (jetty/run-jetty handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
