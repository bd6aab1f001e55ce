;; Stand-in for the GitLab REST API (v4) that the GitLab provider calls: merge requests with their diff_refs,
;; discussions and their notes (diff positions checked against the MR's diff), project hooks, merge-request pipelines and
;; the token's own scopes; in memory on loopback, one PRIVATE-TOKEN per project. Start: clojure.main -m standins.gitlab PORT
(ns standins.gitlab
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty]))

(defonce state (atom {:next-id 1}))

(defn reset-state! [] (reset! state {:next-id 1}))

(defn- next-id! [] (:next-id (swap! state update :next-id inc)))

(defn add-project!
  "Project `id` reachable with `token`, a token of `scopes` (default [\"api\"])."
  [{:keys [id token path scopes]}]
  (swap! state assoc-in [:projects id] {:id id :token token :path path :scopes (or scopes ["api"])}))

(defn add-merge-request!
  "Merge request `iid` of project `project` with the unified diff of its changes against its target's `target-sha`."
  [{:keys [project iid head-sha target-sha diff]}]
  (swap! state assoc-in [:mrs [project iid]] {:iid iid :sha head-sha :diff diff
                                              :diff_refs {:base_sha target-sha :start_sha target-sha :head_sha head-sha}}))

(defn- reply [status body] {:status status :headers {"Content-Type" "application/json"} :body (json/generate-string body)})

(defn- diff-lines
  "Per new path: :added new lines, :removed old lines."
  [diff]
  (loop [[l & more] (str/split-lines (or diff "")) path nil old 0 new 0 acc {}]
    (cond
      (nil? l) acc
      (str/starts-with? l "+++ ") (let [p (str/replace (subs l 4) #"^b/" "")] (recur more p old new (assoc acc p {:added #{} :removed #{}})))
      (str/starts-with? l "--- ") (recur more path old new acc)
      (str/starts-with? l "@@") (let [[_ o n] (re-find #"^@@ -(\d+)(?:,\d+)? \+(\d+)" l)] (recur more path (parse-long o) (parse-long n) acc))
      (nil? path) (recur more path old new acc)
      (str/starts-with? l "+") (recur more path old (inc new) (update-in acc [path :added] conj new))
      (str/starts-with? l "-") (recur more path (inc old) new (update-in acc [path :removed] conj old))
      :else (recur more path (inc old) (inc new) acc))))

(defn- valid-position?
  "A diff note sits on an added (new_line) or removed (old_line) line; a note with both lines on a file of the diff."
  [mr {:keys [new_path old_line new_line]}]
  (when-let [{:keys [added removed]} (get (diff-lines (:diff mr)) new_path)]
    (cond (and old_line new_line) true
          new_line (contains? added new_line)
          old_line (contains? removed old_line))))

(defn- discussion-json [d]
  {:id (:id d) :notes (vec (sort-by :id (vals (:notes d))))})

(defn- page [params items]
  (let [n (parse-long (get params "per_page" "20")) p (parse-long (get params "page" "1"))]
    (vec (take n (drop (* n (dec p)) items)))))

(defn- api [{:keys [request-method body params]} seg]
  (let [pid (parse-long (seg 1)) iid (some-> (get seg 3) parse-long) mr (get-in @state [:mrs [pid iid]])
        did (get seg 5) nid (some-> (get seg 7) parse-long) d (get-in @state [:discussions did])]
    (cond
      (= "hooks" (get seg 2))
      (case request-method
        :get (reply 200 (page params (sort-by :id (filter #(= pid (:project_id %)) (vals (:hooks @state))))))
        :post (let [h (-> (select-keys body [:url :merge_requests_events :push_events :enable_ssl_verification])
                          (assoc :id (next-id!) :project_id pid :alert_status "executable"))]
                (swap! state assoc-in [:hooks (:id h)] (assoc h :token (:token body)))
                (reply 201 h))
        :delete (if (get-in @state [:hooks (parse-long (seg 3))])
                  (do (swap! state update :hooks dissoc (parse-long (seg 3))) {:status 204})
                  (reply 404 {:message "404 Not found"})))
      (nil? mr) (reply 404 {:message "404 Not found"})
      (= 4 (count seg)) (reply 200 (-> mr (dissoc :diff) (assoc :project_id pid)))
      (and (= "pipelines" (seg 4)) (= :post request-method))
      (let [p {:id (next-id!) :iid iid :project_id pid :sha (:sha mr) :ref (str "refs/merge-requests/" iid "/head") :source "merge_request_event" :status "created"}]
        (swap! state assoc-in [:pipelines (:id p)] p)
        (reply 201 p))
      (and (= 5 (count seg)) (= :get request-method))
      (reply 200 (page params (map discussion-json (sort-by :id (filter #(= [pid iid] (:mr %)) (vals (:discussions @state)))))))
      (= 5 (count seg))
      (if (and (:position body) (not (valid-position? mr (:position body))))
        (reply 400 {:message "400 Bad request - Note {:line_code=>[\"can't be blank\", \"must be a valid line code\"]}"})
        (let [id (format "%040x" (next-id!)) nid (next-id!)
              note {:id nid :body (:body body) :noteable_iid iid :position (:position body) :resolvable true :resolved false}]
          (swap! state assoc-in [:discussions id] {:id id :mr [pid iid] :notes {nid note}})
          (reply 201 (discussion-json (get-in @state [:discussions id])))))
      (or (nil? d) (not= [pid iid] (:mr d))) (reply 404 {:message "404 Not found"})
      (= 6 (count seg))
      (let [resolved (boolean (or (:resolved body) (= "true" (get params "resolved"))))]
        (swap! state update-in [:discussions did :notes] update-vals #(assoc % :resolved resolved))
        (reply 200 (discussion-json (get-in @state [:discussions did]))))
      (nil? (get-in d [:notes nid])) (reply 404 {:message "404 Not found"})
      (= :put request-method)
      (reply 200 (get-in (swap! state assoc-in [:discussions did :notes nid :body] (:body body)) [:discussions did :notes nid]))
      (= :delete request-method)
      (do (swap! state (fn [s] (if (= nid (:id (first (:notes (discussion-json d)))))
                                 (update s :discussions dissoc did)
                                 (update-in s [:discussions did :notes] dissoc nid))))
          {:status 204})
      :else (reply 405 {:message "405 Method Not Allowed"}))))

(defn handler [req]
  (let [text (some-> (:body req) slurp)
        params (into {} (for [kv (str/split (or (:query-string req) "") #"&") :let [[k v] (str/split kv #"=" 2)] :when (seq k)] [k v]))
        seg (vec (rest (str/split (str/replace (:uri req) #"^/api/v4" "") #"/")))
        project (get-in @state [:projects (some-> (get seg 1) parse-long)])]
    (cond
      (= ["personal_access_tokens" "self"] seg)
      (if-let [p (some #(when (= (:token %) (get-in req [:headers "private-token"])) %) (vals (:projects @state)))]
        (reply 200 {:name "ixravan" :scopes (:scopes p) :active true})
        (reply 401 {:message "401 Unauthorized"}))
      (not= "projects" (first seg)) (reply 404 {:message "404 Not found"})
      (or (nil? project) (not= (:token project) (get-in req [:headers "private-token"]))) (reply 401 {:message "401 Unauthorized"})
      :else (api (assoc req :body (when (seq text) (json/parse-string text true)) :params params) seg))))

(defn start [port]
  (jetty/run-jetty #'handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
