;; Stand-in for the Gerrit REST API that the Gerrit provider calls: server version, reviews on a revision of a
;; change (file comments checked against the revision's files), the webhooks plugin and its remotes; in memory
;; on loopback, HTTP basic auth under /a/, every JSON body prefixed with )]}'. Start: clojure.main -m standins.gerrit PORT
(ns standins.gerrit
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty])
  (:import (java.net URLDecoder)
           (java.util Base64)))

(defonce state (atom {}))

(defn reset-state!
  "A Gerrit of `version` with one account `user`:`password` and the webhooks plugin enabled."
  [{:keys [version user password]}]
  (reset! state {:version version :user user :password password :plugins {"webhooks" {:id "webhooks" :version "3.9"}}}))

(defn add-change!
  "Change `number` of `project` whose revision `revision` touches `files`."
  [{:keys [project number revision files]}]
  (swap! state assoc-in [:changes (str project "~" number)] {:project project :number number :revisions {revision (set files)}}))

(defn add-remote!
  "A webhooks-plugin remote of `project`."
  [project remote-name info]
  (swap! state assoc-in [:remotes project remote-name] info))

(defn- reply [status body]
  {:status status :headers {"Content-Type" "application/json; charset=UTF-8"} :body (str ")]}'\n" (json/generate-string body))})

(defn- authorized? [req]
  (= (str "Basic " (.encodeToString (Base64/getEncoder) (.getBytes (str (:user @state) ":" (:password @state)) "UTF-8")))
     (get-in req [:headers "authorization"])))

(defn- review! [change-id rev {:keys [message comments tag]}]
  (let [files (get-in @state [:changes change-id :revisions rev])
        comments (update-keys comments #(subs (str %) 1))
        unknown (remove files (keys comments))]
    (cond
      (nil? files) (reply 404 "Not found")
      (seq unknown) {:status 400 :body (str "file " (first unknown) " not found in revision " change-id "," rev)}
      :else (do (swap! state update :reviews (fnil conj []) {:change change-id :revision rev :message message :tag tag
                                                               :comments comments})
                (reply 200 {:labels {}})))))

(defn handler [{:keys [request-method] :as req}]
  (let [seg (mapv #(URLDecoder/decode % "UTF-8") (rest (str/split (:uri req) #"/")))
        body (some-> (:body req) slurp not-empty (json/parse-string true))]
    (cond
      (or (not= "a" (first seg)) (not (authorized? req))) {:status 401 :body "Unauthorized"}
      (= ["a" "config" "server" "version"] seg) (reply 200 (:version @state))
      (= ["a" "plugins"] seg) (reply 200 (:plugins @state))
      (and (= :post request-method) (= "changes" (get seg 1)) (= "review" (get seg 5))) (review! (seg 2) (seg 4) body)
      (and (= ["a" "config" "server"] (subvec seg 0 (min 3 (count seg)))) (= "webhooks~projects" (get seg 3)) (= "remotes" (get seg 5)))
      (if-let [remotes (get-in @state [:remotes (seg 4)])] (reply 200 remotes) (reply 404 "Not found"))
      :else (reply 404 "Not found"))))

(defn start [port]
  (jetty/run-jetty #'handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (reset-state! {:version "3.9.1" :user "ixravan" :password "secret"})
  (.join (start (Long/parseLong port))))
