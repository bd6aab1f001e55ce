;; Stand-in for the Bitbucket Server (Data Center) REST APIs that the Bitbucket Server provider calls: pull requests,
;; their commits, activities and comments (a comment of a resolved thread cannot be deleted), repository webhooks,
;; build statuses and Code Insights reports with annotations; in memory on loopback. Any bearer token is accepted;
;; a request without one gets 401. Start: clojure.main -m standins.bitbucket-server PORT
(ns standins.bitbucket-server
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty]))

(defonce state (atom {:next-id 1}))

(defn reset-state! [] (reset! state {:next-id 1}))

(defn- next-id! [] (:next-id (swap! state update :next-id inc)))

(defn add-pull!
  "A pull request of repository `KEY/slug` from branch `from` at `commits` (newest first) into `to`."
  [repo {:keys [id from to commits updated] :as pull}]
  (swap! state assoc-in [:pulls repo id] {:id id :state (:state pull "OPEN") :updatedDate (or updated 0) :commits (vec commits)
                                          :fromRef {:id (str "refs/heads/" from) :displayId from :latestCommit (first commits)}
                                          :toRef {:id (str "refs/heads/" to) :displayId to}}))

(defn resolve-thread!
  "Resolves the thread of comment `id`: it can no longer be deleted."
  [repo pr id]
  (swap! state assoc-in [:comments [repo pr] id :threadResolved] true))

(defn- reply [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (when body (json/generate-string body))})

(defn- page [{:keys [params]} items]
  (let [start (parse-long (get params "start" "0")) limit (parse-long (get params "limit" "25"))
        values (vec (take limit (drop start items)))]
    (cond-> {:values values :start start :limit limit :size (count values) :isLastPage (>= (+ start limit) (count items))}
      (< (+ start limit) (count items)) (assoc :nextPageStart (+ start limit)))))

(defn- error [status message] (reply status {:errors [{:message message}]}))

(defn- comments-api [req repo pr [cid] method body]
  (let [at [:comments [repo pr]] c (when cid (get-in @state (conj at (parse-long cid))))]
    (case method
      :post (let [id (next-id!) c {:id id :version 0 :text (:text body)}]
              (swap! state assoc-in (conj at id) c)
              (reply 201 c))
      :put (cond (nil? c) (error 404 "No such comment")
                 (not= (:version c) (:version body)) (error 409 "The comment has been updated since")
                 :else (reply 200 (get-in (swap! state update-in (conj at (:id c)) #(-> % (assoc :text (:text body)) (update :version inc)))
                                          (conj at (:id c)))))
      :delete (cond (nil? c) (error 404 "No such comment")
                    (:threadResolved c) (error 409 "Comment cannot be deleted from resolved thread")
                    (not= (str (:version c)) (get-in req [:params "version"])) (error 409 "The comment has been updated since")
                    :else (do (swap! state update-in at dissoc (:id c)) (reply 204 nil)))
      (reply 405 nil))))

(defn- api [{:keys [request-method uri body params] :as req}]
  (let [seg (vec (rest (str/split uri #"/")))]
    (cond
      (= ["rest" "build-status" "1.0" "commits"] (take 4 seg))
      (do (swap! state assoc-in [:builds (seg 4) (:key body)] body) (reply 204 nil))
      (and (= ["rest" "insights" "1.0" "projects"] (take 4 seg)) (= "reports" (get seg 9)))
      (let [at [:reports (str (seg 4) "/" (seg 6)) (seg 8) (seg 10)]]
        (case [request-method (get seg 11)]
          [:put nil] (do (swap! state update-in at merge body) (reply 200 (dissoc (get-in @state at) :annotations)))
          [:delete "annotations"] (do (swap! state assoc-in (conj at :annotations) []) (reply 204 nil))
          [:post "annotations"] (do (swap! state update-in (conj at :annotations) (fnil into []) (:annotations body)) (reply 204 nil))
          (reply 405 nil)))
      (= ["rest" "api" "1.0" "projects"] (take 4 seg))
      (let [repo (str (get seg 4) "/" (get seg 6)) [r0 r1 r2 & more] (subvec seg (min 7 (count seg)))
            pr (some-> r1 parse-long) pull (get-in @state [:pulls repo pr])]
        (cond
          (and (= "webhooks" r0) (= :post request-method))
          (let [id (next-id!)] (swap! state assoc-in [:hooks repo id] (assoc body :id id)) (reply 201 (assoc body :id id)))
          (= "webhooks" r0) (reply 200 (page req (vals (get-in @state [:hooks repo]))))
          (and (= "pull-requests" r0) (nil? r1))
          (let [{:strs [at order] pr-state "state"} params]
            (reply 200 (page req (cond->> (vals (get-in @state [:pulls repo]))
                                   (not= "ALL" pr-state) (filter #(= (or pr-state "OPEN") (:state %)))
                                   at (filter #(= at (get-in % [:fromRef :id])))
                                   true (sort-by :updatedDate (if (= "OLDEST" order) compare #(compare %2 %1)))
                                   true (map #(dissoc % :commits))))))
          (nil? pull) (error 404 "No such pull request")
          (= "commits" r2) (reply 200 (page req (map #(hash-map :id %) (:commits pull))))
          (= "activities" r2) (reply 200 (page req (for [c (sort-by :id > (vals (get-in @state [:comments [repo pr]])))]
                                                     {:action "COMMENTED" :comment (dissoc c :threadResolved)})))
          (= "comments" r2) (comments-api req repo pr more request-method body)
          :else (error 404 "Not found")))
      :else (error 404 "Not found"))))

(defn- params [query]
  (into {} (for [kv (str/split (or query "") #"&") :let [[k v] (str/split kv #"=" 2)] :when (seq k)]
             [k (java.net.URLDecoder/decode (str v) "UTF-8")])))

(defn handler [req]
  (let [text (some-> (:body req) slurp)]
    (if (str/blank? (str/replace (str (get-in req [:headers "authorization"])) #"^Bearer\s*" ""))
      (error 401 "Authentication required")
      (api (assoc req :params (params (:query-string req)) :body (when (seq text) (json/parse-string text true)))))))

(defn start [port]
  (jetty/run-jetty #'handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
