;; Stand-in for the Azure DevOps REST APIs that the Azure provider calls (profile, accounts, projects, Git repositories,
;; refs, items, pull-request commits/threads/comments/statuses, pipelines and runs, service-hook subscriptions, Graph
;; users, permissions), in memory on loopback. Tokens go as Basic ":PAT"; an expired one gets 401, an unknown one a
;; redirect to the sign-in page, one whose scopes lack vso.build_execute a 401 from the pipelines. Start: clojure.main -m standins.azure PORT
(ns standins.azure
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty])
  (:import (java.util Base64)))

(defonce state (atom {:next-id 1}))

(defn reset-state! [] (reset! state {:next-id 1}))

(defn- next-id! [] (:next-id (swap! state update :next-id inc)))

(defn add-user!
  "A user with personal access token `token`; `expired?` tokens are refused with 401, so are pipeline calls of a
  token whose `scopes` lack \"vso.build_execute\" (nil: all scopes)."
  [{:keys [name token expired? scopes]}]
  (let [id (str "u-" (next-id!))]
    (swap! state #(-> % (assoc-in [:users id] {:id id :displayName name :emailAddress (str name "@example.test") :publicAlias id
                                               :descriptor (str "aad." id) :principalName name})
                      (assoc-in [:tokens token] {:user id :expired? expired? :scopes scopes})))
    id))

(defn add-org!
  "An organization `org` owned by `owner`, with `members` (user ids) of whom `admins` administer it."
  [{:keys [org owner members admins]}]
  (swap! state assoc-in [:orgs org] {:id (str "acc-" (next-id!)) :owner owner :members (set (cons owner members)) :admins (set admins)}))

(defn add-project! [{:keys [org name visibility]}]
  (let [id (str "p-" (next-id!))]
    (swap! state assoc-in [:projects id] {:id id :name name :org org :visibility (or visibility "private") :state "wellFormed"})
    id))

(defn add-repo!
  "A Git repository of project `project` (id) with `branches` {name sha} and `files` {path text}."
  [{:keys [project name branches default-branch files disabled?]}]
  (let [id (str "r-" (next-id!))]
    (swap! state assoc-in [:repos id] {:id id :name name :project project :branches branches :files files :isDisabled (boolean disabled?)
                                       :defaultBranch (some->> default-branch (str "refs/heads/"))})
    id))

(defn add-pull! [{:keys [repo number commits target]}]
  (swap! state assoc-in [:pulls [repo number]] {:commits commits :threads {} :statuses [] :target target}))

(defn add-pipeline! [{:keys [project name path]}]
  (let [id (next-id!)] (swap! state assoc-in [:pipelines id] {:id id :name name :project project :path path :runs []}) id))

(defn- reply [status body & [headers]]
  {:status status :headers (merge {"Content-Type" "application/json"} headers)
   :body (str (when (:bom? @state) "\uFEFF") (json/generate-string body))})

(defn- not-found [] (reply 404 {:message "Not found"}))

(defn- caller [req]
  (when-let [[_ b64] (re-find #"^Basic (.+)$" (get-in req [:headers "authorization"] ""))]
    (get-in @state [:tokens (second (str/split (String. (.decode (Base64/getDecoder) ^String b64) "UTF-8") #":" 2))])))

(defn- params [qs]
  (into {} (for [kv (str/split (or qs "") #"&") :when (seq kv) :let [[k v] (str/split kv #"=" 2)]]
             [(java.net.URLDecoder/decode k "UTF-8") (java.net.URLDecoder/decode (or v "") "UTF-8")])))

(defn- base [req] (str "http://" (get-in req [:headers "host"])))

(defn- page
  "A page of `items` at continuationToken (an offset), and the next token when more remain."
  [req items]
  (let [{:strs [$top continuationToken]} (:params req)
        top (parse-long (or $top "100")) from (parse-long (or continuationToken "0"))
        more? (> (count items) (+ from top))]
    (reply 200 {:count (count (take top (drop from items))) :value (vec (take top (drop from items)))}
           (when more? {"x-ms-continuationtoken" (str (+ from top))}))))

(defn- project-of [org p]
  (first (filter #(and (= org (:org %)) (or (= p (:id %)) (= (str/lower-case p) (str/lower-case (:name %))))) (vals (:projects @state)))))

(defn- repo-of [project r]
  (first (filter #(and (= (:id project) (:project %)) (or (= r (:id %)) (= (str/lower-case r) (str/lower-case (:name %))))) (vals (:repos @state)))))

(defn- project-json [p] (select-keys p [:id :name :visibility :state]))

(defn- repo-json [req org project r]
  (-> (select-keys r [:id :name :defaultBranch :isDisabled])
      (assoc :project (project-json project)
             :url (str (base req) "/" org "/" (:id project) "/_apis/git/repositories/" (:id r))
             :remoteUrl (str "http://" org "@" (get-in req [:headers "host"]) "/" org "/" (:name project) "/_git/" (:name r))
             :webUrl (str (base req) "/" org "/" (:name project) "/_git/" (:name r)))))

(defn- pr-api [{:keys [request-method body] :as req} pr-url key rest-seg]
  (let [pr (get-in @state [:pulls key])
        thread-url #(str pr-url "/threads/" %)
        thread-json (fn [t] (-> t (assoc :_links {:self {:href (thread-url (:id t))}})
                                (update :comments (fn [cs] (mapv #(assoc % :_links {:self {:href (str (thread-url (:id t)) "/comments/" (:id %))}}) cs)))))]
    (cond
      (nil? pr) (not-found)
      (= ["commits"] rest-seg) (page req (mapv #(hash-map :commitId %) (:commits pr)))
      (and (= ["threads"] rest-seg) (= :get request-method))
      (reply 200 {:value (mapv thread-json (sort-by :id (vals (:threads pr))))})
      (and (= ["threads"] rest-seg) (= :post request-method))
      (let [id (next-id!)
            t (assoc body :id id :isDeleted false :comments (vec (map-indexed #(assoc %2 :id (inc %1) :isDeleted false) (:comments body))))]
        (swap! state assoc-in [:pulls key :threads id] t)
        (reply 200 (thread-json t)))
      (and (= "threads" (first rest-seg)) (= 2 (count rest-seg)) (= :patch request-method))
      (let [id (parse-long (second rest-seg))]
        (if (get-in pr [:threads id])
          (reply 200 (thread-json (get-in (swap! state update-in [:pulls key :threads id] merge (select-keys body [:status])) [:pulls key :threads id])))
          (not-found)))
      (and (= "threads" (first rest-seg)) (= "comments" (get rest-seg 2)))
      (let [tid (parse-long (second rest-seg)) cid (parse-long (get rest-seg 3))
            idx (first (keep-indexed #(when (and (= cid (:id %2)) (not (:isDeleted %2))) %1) (get-in pr [:threads tid :comments])))]
        (cond
          (nil? idx) (not-found)
          (= :delete request-method)
          (do (swap! state update-in [:pulls key :threads tid] #(let [t (assoc-in % [:comments idx :isDeleted] true)]
                                                                  (assoc t :isDeleted (every? :isDeleted (:comments t)))))
              {:status 204 :headers {} :body ""})
          :else (reply 200 (get-in (swap! state assoc-in [:pulls key :threads tid :comments idx :content] (:content body)) [:pulls key :threads tid :comments idx]))))
      (and (= ["statuses"] rest-seg) (= :post request-method))
      (let [s (assoc body :id (next-id!))] (swap! state update-in [:pulls key :statuses] conj s) (reply 200 s))
      :else (not-found))))

(defn- org-api [{:keys [request-method body] :as req} user org seg]
  (let [o (get-in @state [:orgs org])]
    (cond
      (not (contains? (:members o) user)) (reply 401 {:message "Not a member"})
      (= seg ["_apis" "projects"]) (page req (mapv project-json (sort-by :name (filter #(= org (:org %)) (vals (:projects @state))))))
      (= seg ["_apis" "hooks" "subscriptions"])
      (let [id (str "h-" (next-id!)) h (assoc body :id id :status "enabled" :modifiedDate "2026-01-01T00:00:00Z"
                                               :url (str (base req) "/" org "/_apis/hooks/subscriptions/" id))]
        (swap! state assoc-in [:hooks id] (assoc h :org org)) (reply 200 h))
      (and (= 4 (count seg)) (= "subscriptions" (seg 2)) (= :delete request-method))
      (if (get-in @state [:hooks (seg 3)]) (do (swap! state update :hooks dissoc (seg 3)) {:status 204 :headers {} :body ""}) (not-found))
      (= seg ["_apis" "hooks" "subscriptionsquery"])
      (let [url (get-in body [:consumerInputFilters 0 :conditions 0 :inputValue])]
        (reply 200 {:results (vec (for [h (vals (:hooks @state)) :when (and (= org (:org h)) (or (nil? url) (= url (get-in h [:consumerInputs :url]))))] (dissoc h :org)))}))
      (= (take 2 seg) ["_apis" "permissions"])
      (reply 200 {:count 1 :value [(boolean (and (= "true" (get-in req [:params "alwaysAllowAdministrators"])) (contains? (:admins o) user)))]})
      (= (take 3 seg) ["_apis" "graph" "users"])
      (let [users (sort-by :id (map #(get-in @state [:users %]) (:members o)))]
        (if (= 3 (count seg)) (page req (vec users)) (or (some #(when (= (seg 3) (:descriptor %)) (reply 200 %)) users) (not-found))))
      (= (take 3 seg) ["_apis" "graph" "storagekeys"])
      (or (some #(when (= (seg 3) (:descriptor %)) (reply 200 {:value (:id %)})) (vals (:users @state))) (not-found))
      (= (take 3 seg) ["_apis" "graph" "descriptors"])
      (if-let [u (get-in @state [:users (seg 3)])] (reply 200 {:value (:descriptor u)}) (not-found))
      (and (>= (count seg) 3) (= "_apis" (seg 1)))
      (let [project (project-of org (seg 0)) rest-seg (subvec seg 2)]
        (cond
          (nil? project) (not-found)
          (= ["git" "repositories"] rest-seg)
          (reply 200 {:value (mapv #(repo-json req org project %) (sort-by :name (filter #(= (:id project) (:project %)) (vals (:repos @state)))))})
          (= "git" (first rest-seg))
          (let [r (repo-of project (get rest-seg 2 "")) more (subvec rest-seg (min 3 (count rest-seg)))]
            (cond
              (nil? r) (not-found)
              (empty? more) (reply 200 (repo-json req org project r))
              (= ["refs"] more) (page req (vec (for [[b sha] (sort (:branches r))] {:name (str "refs/heads/" b) :objectId sha})))
              (= ["items"] more) (if-let [t (get (:files r) (str/replace (get-in req [:params "path"] "") #"^/" ""))]
                                   {:status 200 :headers {"Content-Type" "text/plain"} :body t} (not-found))
              (and (= 2 (count more)) (= "pullRequests" (first more)) (get-in @state [:pulls [(:id r) (parse-long (second more))]]))
              (reply 200 {:pullRequestId (parse-long (second more)) :status "active" :repository (repo-json req org project r)
                          :targetRefName (or (some->> (get-in @state [:pulls [(:id r) (parse-long (second more))] :target]) (str "refs/heads/")) (:defaultBranch r))})
              (= "pullRequests" (first more))
              (pr-api req (str (base req) "/" org "/" (:id project) "/_apis/git/repositories/" (:id r) "/pullRequests/" (second more))
                      [(:id r) (parse-long (second more))] (subvec more 2))
              :else (not-found)))
          (= "pipelines" (first rest-seg))
          (let [ps (sort-by :id (filter #(= (:id project) (:project %)) (vals (:pipelines @state))))
                p (some #(when (= (get rest-seg 1) (str (:id %))) %) ps)]
            (cond
              (and (:scopes req) (not (some #{"vso.build_execute"} (:scopes req)))) (reply 401 {:message "TF400813: not authorized to access the pipelines"})
              (= 1 (count rest-seg)) (reply 200 {:count (count ps) :value (mapv #(select-keys % [:id :name]) ps)})
              (nil? p) (not-found)
              (= 2 (count rest-seg)) (reply 200 (assoc (select-keys p [:id :name]) :configuration {:type "yaml" :path (:path p)}))
              (and (= "runs" (get rest-seg 2)) (= :post request-method))
              (let [run {:id (next-id!) :state "inProgress" :templateParameters (:templateParameters body)}]
                (swap! state update-in [:pipelines (:id p) :runs] conj run) (reply 200 run))
              :else (not-found)))
          :else (not-found)))
      :else (not-found))))

(defn handler [req]
  (let [text (some-> (:body req) slurp)
        req (assoc req :body (when (seq text) (json/parse-string text true)) :params (params (:query-string req)))
        seg (vec (remove str/blank? (str/split (:uri req) #"/")))
        who (caller req)]
    (cond
      (= ["_signin"] seg) {:status 200 :headers {"Content-Type" "text/html"} :body "<html>Sign in</html>"}
      (nil? who) {:status 302 :headers {"Location" (str (base req) "/_signin")} :body ""}
      (:expired? who) (reply 401 {:message "The access token has expired"})
      (= seg ["_apis" "profile" "profiles" "me"]) (reply 200 (select-keys (get-in @state [:users (:user who)]) [:id :displayName :emailAddress :publicAlias]))
      (= seg ["_apis" "accounts"])
      (let [{:strs [memberId ownerId]} (:params req)]
        (reply 200 {:count 0 :value (vec (for [[name o] (sort (:orgs @state))
                                               :when (if ownerId (= ownerId (:owner o)) (contains? (:members o) memberId))]
                                           {:accountId (:id o) :accountName name :accountUri (str (base req) "/" name)}))}))
      (seq seg) (org-api (assoc req :scopes (:scopes who)) (:user who) (first seg) (subvec seg 1))
      :else (not-found))))

(defn start [port]
  (jetty/run-jetty #'handler {:host "127.0.0.1" :port port :join? false}))

(defn -main [port]
  (.join (start (Long/parseLong port))))
