;; Stand-in for the Bitbucket Cloud REST API 2.0 that the Bitbucket provider calls (pull-request comments, commit
;; build statuses, Code Insights reports and annotations, repository webhooks), in memory on loopback.
;; Any bearer token is accepted; a request without one gets 401. Start: clojure.main -m standins.bitbucket PORT
(ns standins.bitbucket
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty]))

(defonce state (atom {:next-id 1}))

(defn reset-state! [] (reset! state {:next-id 1}))

(defn- next-id! [] (:next-id (swap! state update :next-id inc)))

(defn add-hook!
  "A webhook of repository `ws/slug`."
  [repo {:keys [url events active]}]
  (let [id (str "{" (next-id!) "}")]
    (swap! state assoc-in [:hooks repo id] {:uuid id :url url :events (vec events) :active (boolean active)})
    id))

(defn- reply [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (when body (json/generate-string body))})

(defn- page
  "One page of `items` (pagelen, page) with the link to the next."
  [{:keys [params] :as req} items]
  (let [n (parse-long (get params "pagelen" "10")) p (parse-long (get params "page" "1"))]
    (cond-> {:values (vec (take n (drop (* n (dec p)) items))) :page p :pagelen n :size (count items)}
      (< (* n p) (count items)) (assoc :next (str "http://" (get-in req [:headers "host"]) "/2.0" (:uri req) "?pagelen=" n "&page=" (inc p))))))

(defn- api [{:keys [request-method uri body] :as req}]
  (let [seg (vec (rest (str/split uri #"/")))
        repo (str (get seg 1) "/" (get seg 2))
        tail (subvec seg (min 3 (count seg)))
        self (str "http://" (get-in req [:headers "host"]) "/2.0" uri)]
    (cond
      (not= "repositories" (first seg)) (reply 404 {:error {:message "Not found"}})
      (= ["pullrequests" "comments"] [(get tail 0) (get tail 2)])
      (let [pr (str repo "#" (get tail 1)) cid (some-> (get tail 3) parse-long)]
        (case [request-method (some? cid)]
          [:get false] (reply 200 (page req (sort-by :id (vals (get-in @state [:comments pr])))))
          [:post false] (let [id (next-id!) c {:id id :content {:raw (get-in body [:content :raw])} :deleted false}]
                          (swap! state assoc-in [:comments pr id] c)
                          (reply 201 c))
          [:put true] (if (get-in @state [:comments pr cid])
                        (reply 200 (get-in (swap! state assoc-in [:comments pr cid :content :raw] (get-in body [:content :raw])) [:comments pr cid]))
                        (reply 404 {:error {:message "No such comment"}}))
          [:delete true] (if (get-in @state [:comments pr cid])
                           (do (swap! state update-in [:comments pr] dissoc cid) (reply 204 nil))
                           (reply 404 {:error {:message "No such comment"}}))
          (reply 405 nil)))
      (= ["commit" "statuses" "build"] [(get tail 0) (get tail 2) (get tail 3)])
      (let [sha (get tail 1) k (or (get tail 4) (:key body)) at [:builds repo sha k]]
        (case request-method
          :post (let [b (assoc (select-keys body [:key :state :name :url :description]) :links {:self {:href (str self "/" k)}})]
                  (swap! state assoc-in at b)
                  (reply 201 b))
          :put (if (get-in @state at)
                 (reply 200 (get-in (swap! state update-in at merge (select-keys body [:state :name :url :description])) at))
                 (reply 404 {:error {:message "No such build"}}))
          :get (if-let [b (get-in @state at)] (reply 200 b) (reply 404 {:error {:message "No such build"}}))))
      (= ["commit" "reports"] [(get tail 0) (get tail 2)])
      (let [at [:reports repo (get tail 1) (get tail 3)]]
        (case [request-method (get tail 4)]
          [:get nil] (if-let [r (get-in @state at)] (reply 200 (dissoc r :annotations)) (reply 404 {:error {:message "No such report"}}))
          [:put nil] (let [r (merge {:uuid (str "{" (next-id!) "}")} (select-keys (get-in @state at) [:uuid :annotations])
                                    (select-keys body [:title :details :report_type :reporter :link :result :data]))]
                       (swap! state assoc-in at r)
                       (reply 200 (dissoc r :annotations)))
          [:post "annotations"] (if (get-in @state at)
                                  (do (swap! state update-in (conj at :annotations) (fnil into []) body) (reply 200 body))
                                  (reply 404 {:error {:message "No such report"}}))
          (reply 405 nil)))
      (and (= ["hooks"] tail) (= :get request-method)) (reply 200 (page req (vals (get-in @state [:hooks repo]))))
      (and (= ["hooks"] tail) (= :post request-method)) (reply 201 (get-in @state [:hooks repo (add-hook! repo body)]))
      :else (reply 404 {:error {:message "Not found"}}))))

(defn- params [query]
  (into {} (for [kv (str/split (or query "") #"&") :let [[k v] (str/split kv #"=" 2)] :when (seq k)] [k v])))

(defn handler [req]
  (let [text (some-> (:body req) slurp)]
    (if (str/blank? (str/replace (str (get-in req [:headers "authorization"])) #"^Bearer\s*" ""))
      (reply 401 {:error {:message "Unauthorized"}})
      (api (assoc req :uri (str/replace (:uri req) #"^/2\.0" "") :params (params (:query-string req))
                  :body (when (seq text) (json/parse-string text true)))))))

(defn start [port]
  (jetty/run-jetty #'handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
