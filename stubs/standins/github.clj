;; Stand-in for the GitHub REST and GraphQL APIs that the GitHub provider calls (check runs, pull requests and
;; their diffs, reviews and review comments, app installations and their tokens with the installation's permissions,
;; workflow dispatches and PR conversation comments of the PR refactoring agent), in memory on loopback.
;; GraphQL queries of PM data go to standins.github-pm. Start: clojure.main -m standins.github PORT
(ns standins.github
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty])
  (:import (java.util Base64)))

(defonce state (atom {:next-id 1}))
(defonce pm-state (atom {}))

(defn reset-state! [] (reset! state {:next-id 1}) (reset! pm-state {}))

(defn- next-id! [] (:next-id (swap! state update :next-id inc)))

(defn add-installation!
  "An installation of app `app-id` on `owner` for the repositories `repos` (names), acting as `login`, with
  `permissions` such as {:actions \"write\"}."
  [{:keys [app-id owner repos login suspended? permissions]}]
  (let [id (next-id!)]
    (swap! state assoc-in [:installations id] {:id id :app-id (str app-id) :owner owner :repos (vec repos) :permissions (or permissions {})
                                               :login (or login "ixravan[bot]") :suspended? suspended?})
    id))

(defn add-pull!
  "A pull request of repository `o/r` with head and base refs and its unified diff."
  [{:keys [repo number author head-sha head-ref base-ref stack-base diff]}]
  (swap! state assoc-in [:pulls (str repo "/" number)]
         (cond-> {:number number :user {:login author} :head {:sha head-sha :ref head-ref} :base {:ref base-ref} :diff diff :repo repo}
           stack-base (assoc :stack {:base {:ref stack-base}}))))

(defn- reply [status body]
  {:status status :headers {"Content-Type" "application/json"} :body (json/generate-string body)})

(defn- not-found [] (reply 404 {:message "Not Found"}))

(defn- jwt-claims [token]
  (let [[_ payload :as parts] (str/split token #"\.")]
    (when (= 3 (count parts))
      (json/parse-string (String. (.decode (Base64/getUrlDecoder) ^String payload) "UTF-8") true))))

(defn- caller [req]
  (let [token (some-> (get-in req [:headers "authorization"]) (str/replace #"^Bearer " ""))]
    (if-let [inst (get-in @state [:tokens token])]
      {:installation inst :login (get-in @state [:installations inst :login])}
      (when-let [{:keys [iss exp]} (some-> token jwt-claims)]
        (when (> exp (quot (System/currentTimeMillis) 1000)) {:app iss})))))

(defn- base [req] (str "http://" (get-in req [:headers "host"])))

(defn- diff-lines
  "Lines a review comment may sit on, per path and side."
  [diff]
  (loop [[l & more] (str/split-lines (or diff "")) path nil old 0 new 0 acc {}]
    (cond
      (nil? l) acc
      (str/starts-with? l "+++ ") (let [p (str/replace (subs l 4) #"^b/" "")] (recur more p old new (assoc acc p {"LEFT" #{} "RIGHT" #{}})))
      (str/starts-with? l "--- ") (recur more path old new acc)
      (str/starts-with? l "@@") (let [[_ o n] (re-find #"^@@ -(\d+)(?:,\d+)? \+(\d+)" l)] (recur more path (parse-long o) (parse-long n) acc))
      (nil? path) (recur more path old new acc)
      (str/starts-with? l "+") (recur more path old (inc new) (update-in acc [path "RIGHT"] conj new))
      (str/starts-with? l "-") (recur more path (inc old) new (update-in acc [path "LEFT"] conj old))
      :else (recur more path (inc old) (inc new) (-> acc (update-in [path "RIGHT"] conj new) (update-in [path "LEFT"] conj old))))))

(defn- review-json [req {:keys [pr] :as r}]
  (-> (select-keys r [:id :node_id :user :body :state :commit_id])
      (assoc :pull_request_url (str (base req) "/repos/" (str/replace pr #"/(\d+)$" "/pulls/$1")))))

(defn- comment-json [c] (dissoc c :review :pr))

(defn- reviews-of [pr] (sort-by :id (filter #(= pr (:pr %)) (vals (:reviews @state)))))

(defn- page [req items]
  (let [{:strs [per_page page]} (:params req)
        n (parse-long (or per_page "30")) p (parse-long (or page "1"))]
    (take n (drop (* n (dec p)) items))))

(defn- rest-api [{:keys [request-method uri body] :as req} who]
  (let [seg (vec (rest (str/split uri #"/")))
        repo (when (= "repos" (first seg)) (str (seg 1) "/" (seg 2)))
        inst-of (fn [repo] (some #(when (some #{(str/lower-case repo)} (map (fn [r] (str/lower-case (str (:owner %) "/" r))) (:repos %))) %)
                                 (vals (:installations @state))))]
    (cond
      (and (:app who) (= :post request-method) (= ["app" "installations"] (subvec seg 0 2)) (= "access_tokens" (get seg 3)))
      (let [inst (get-in @state [:installations (parse-long (seg 2))])]
        (cond (not= (:app who) (:app-id inst)) (not-found)
              (:suspended? inst) (reply 403 {:message "This installation has been suspended"})
              :else (let [token (str "ghs_" (next-id!))]
                      (swap! state assoc-in [:tokens token] (:id inst))
                      (reply 201 {:token token :expires_at "2099-01-01T00:00:00Z" :permissions (:permissions inst)}))))

      (and (:app who) repo (= "installation" (get seg 3)))
      (if-let [inst (some-> (inst-of repo) (#(when (= (:app who) (:app-id %)) %)))] (reply 200 {:id (:id inst) :account {:login (:owner inst)}}) (not-found))

      (nil? (:installation who)) (reply 401 {:message "Bad credentials"})

      (= ["installation" "repositories"] seg)
      (let [{:keys [owner repos]} (get-in @state [:installations (:installation who)])
            all (for [r repos] {:name r :full_name (str owner "/" r) :owner {:login owner} :html_url (str "https://github.com/" owner "/" r)})]
        (reply 200 {:total_count (count all) :repositories (page req all)}))

      (not= (:installation who) (:id (inst-of repo))) (not-found)

      (and (= "check-runs" (get seg 3)) (= 4 (count seg)) (= :post request-method))
      (let [id (next-id!) url (str (base req) "/repos/" repo "/check-runs/" id)
            run (merge {:output {:title nil :summary nil}} body {:id id :url url :html_url (str "https://github.com/" repo "/runs/" id)})]
        (swap! state assoc-in [:check-runs id] run)
        (reply 201 run))

      (= "check-runs" (get seg 3))
      (let [id (parse-long (seg 4))]
        (if-not (get-in @state [:check-runs id])
          (not-found)
          (reply 200 (if (= :patch request-method)
                       (get-in (swap! state update-in [:check-runs id] #(merge % body {:output (merge (:output %) (:output body))})) [:check-runs id])
                       (get-in @state [:check-runs id])))))

      (and (= "actions" (get seg 3)) (= "dispatches" (get seg 6)) (= :post request-method))
      (do (swap! state update :dispatches (fnil conj []) {:repo repo :workflow (seg 5) :ref (:ref body) :inputs (:inputs body)})
          {:status 204 :headers {} :body ""})

      (and (= "issues" (get seg 3)) (= "comments" (get seg 5)) (get-in @state [:pulls (str repo "/" (seg 4))]))
      (let [c {:id (next-id!) :pr (str repo "/" (seg 4)) :user {:login (:login who)} :body (:body body)}]
        (swap! state assoc-in [:issue-comments (:id c)] c)
        (reply 201 (dissoc c :pr)))

      (= "pulls" (get seg 3))
      (let [pr (str repo "/" (seg 4)) pull (get-in @state [:pulls pr]) review-id (some-> (get seg 6) parse-long)
            review (get-in @state [:reviews review-id])]
        (cond
          (nil? pull) (not-found)
          (= 5 (count seg))
          (if (= "application/vnd.github.v3.diff" (get-in req [:headers "accept"]))
            {:status 200 :headers {"Content-Type" "text/plain"} :body (:diff pull)}
            (reply 200 (-> pull (dissoc :diff :repo) (assoc :url (str (base req) "/repos/" repo "/pulls/" (seg 4))))))
          (and (= 6 (count seg)) (= :get request-method)) (reply 200 (map #(review-json req %) (page req (reviews-of pr))))
          (= 6 (count seg))
          (let [id (next-id!) r {:id id :node_id (str "PRR_" id) :pr pr :user {:login (:login who)} :body (or (:body body) "")
                                 :state "PENDING" :commit_id (:commit_id body)}]
            (swap! state assoc-in [:reviews id] r)
            (reply 200 (review-json req r)))
          (not= pr (:pr review)) (not-found)
          (= "comments" (get seg 7))
          (reply 200 (map comment-json (page req (sort-by :id (filter #(= review-id (:review %)) (vals (:comments @state)))))))
          (= :put request-method)
          (reply 200 (review-json req (get-in (swap! state assoc-in [:reviews review-id :body] (:body body)) [:reviews review-id])))
          (and (= :delete request-method) (= "PENDING" (:state review)))
          (do (swap! state (fn [s] (-> (update s :reviews dissoc review-id)
                                       (update :comments #(into {} (remove (fn [[_ c]] (= review-id (:review c)))) %)))))
              (reply 200 (review-json req review)))
          :else (reply 422 {:message "Can not delete a non-pending pull request review"})))

      :else (not-found))))

(defn- by-node [k node-id] (some #(when (= node-id (:node_id %)) %) (vals (k @state))))

(defn- graphql [{:keys [query variables] :as body} who]
  (let [v variables err (fn [m] {:errors [{:message m}]})
        ours? (some #(str/includes? (str query) %) ["viewer" "submitPullRequestReview" "addPullRequestReviewThread"
                                                     "deletePullRequestReviewComment" "minimizeComment" "nodes(ids"])]
    (cond
      (not ours?) ((requiring-resolve 'standins.github-pm/graphql) pm-state body)
      (nil? who) (err "Bad credentials")
      (str/includes? query "viewer") {:data {:viewer {:login (:login who)}}}
      (str/includes? query "submitPullRequestReview")
      (if-let [r (by-node :reviews (:id v))]
        (do (swap! state update-in [:reviews (:id r)] assoc :state ({"APPROVE" "APPROVED" "COMMENT" "COMMENTED"} (:event v)) :body (or (:body v) ""))
            {:data {:submitPullRequestReview {:pullRequestReview {:id (:node_id r) :state (:event v)}}}})
        (err "Could not resolve to a node"))
      (str/includes? query "addPullRequestReviewThread")
      (let [{:keys [pullRequestReviewId path body line side startLine startSide subjectType]} (:input v)
            r (by-node :reviews pullRequestReviewId)
            lines (get (diff-lines (get-in @state [:pulls (:pr r) :diff])) path)]
        (cond
          (nil? r) (err "Could not resolve to a node")
          (nil? lines) (err "Path could not be resolved")
          (and (not= "FILE" subjectType) (not (every? (get lines (or side "RIGHT")) (remove nil? [line startLine]))))
          (err "Line could not be resolved")
          :else (let [id (next-id!) [o rr n] (str/split (:pr r) #"/")
                      c (cond-> {:id id :node_id (str "PRRC_" id) :review (:id r) :pr (:pr r) :pull_request_review_id (:id r) :path path :body body
                                 :html_url (str "https://github.com/" o "/" rr "/pull/" n "#discussion_r" id)
                                 :subject_type (if (= "FILE" subjectType) "file" "line")}
                          line (assoc :line line :side (or side "RIGHT"))
                          startLine (assoc :start_line startLine :start_side (or startSide side "RIGHT")))]
                  (swap! state assoc-in [:comments id] c)
                  {:data {:addPullRequestReviewThread {:thread {:comments {:nodes [{:id (:node_id c)}]}}}}})))
      (str/includes? query "deletePullRequestReviewComment")
      (if-let [c (by-node :comments (:id v))]
        (do (swap! state update :comments dissoc (:id c)) {:data {:deletePullRequestReviewComment {:clientMutationId nil}}})
        (err "Could not resolve to a node"))
      (str/includes? query "minimizeComment")
      (if-let [r (by-node :reviews (:id v))]
        (do (swap! state assoc-in [:reviews (:id r) :minimized?] true) {:data {:minimizeComment {:minimizedComment {:isMinimized true}}}})
        (err "Could not resolve to a node"))
      :else {:data {:nodes (for [id (:ids v) :let [r (by-node :reviews id)] :when r] {:id id :isMinimized (boolean (:minimized? r))})}})))

(defn- params [query]
  (into {} (for [kv (str/split (or query "") #"&") :let [[k v] (str/split kv #"=" 2)] :when (seq k)] [k v])))

(defn handler [req]
  (let [text (some-> (:body req) slurp)
        body (when (seq text) (json/parse-string text true))
        uri (str/replace (:uri req) #"^/api/v3" "")
        req (assoc req :uri uri :body body :params (params (:query-string req)))
        who (caller req)]
    (cond
      (#{"/graphql" "/api/graphql"} (:uri req)) (reply 200 (graphql body who))
      (nil? who) (reply 401 {:message "Bad credentials"})
      :else (rest-api req who))))

(defn start [port]
  (jetty/run-jetty #'handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
