;; Stand-in for GitHub's GraphQL API (POST /graphql) as the PM-data queries of
;; ixravan.features.pm-data.github.github-api-v4 use it: `repository(owner, name)` with `issues`, `labels` and
;; `pullRequests` connections (`first`/`after` cursors, `orderBy`, `labels`, `states`, `filterBy {since}`,
;; `pageInfo`, `nodes`, `totalCount`) and `search(query, type: ISSUE)`. The GitHub stand-in forwards POST /graphql
;; bodies to `graphql`; `handler`/`start` serve it alone.
;; State: (atom {"owner/repo" {:issues [{:number :title :body :state :createdAt :updatedAt :labels [{:name}]}]
;;                            :labels [{:name}] :pullRequests [{:number :title :updatedAt ...}]}}).
;; Optional keys: :fail-above n answers 502 to a connection asking for more than n items; :requests logs the queries.
(ns standins.github-pm
  (:require [cheshire.core :as json]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty]))

(defn- tokens [s]
  (map (fn [[t lit n]] (cond lit [(json/parse-string t)] n (parse-long t) :else t))
       (re-seq #"(\"(?:[^\"\\]|\\.)*\")|\.\.\.|[{}()\[\]:]|(-?\d+)|[_A-Za-z][_0-9A-Za-z]*" s)))

(declare value selection-set)

(defn- value [[t & more]]
  (case t
    "[" (loop [ts more acc []] (if (= "]" (first ts)) [acc (rest ts)] (let [[v r] (value ts)] (recur r (conj acc v)))))
    "{" (loop [ts more acc {}] (if (= "}" (first ts)) [acc (rest ts)]
                                 (let [[v r] (value (nnext ts))] (recur r (assoc acc (keyword (first ts)) v)))))
    [(if (vector? t) (first t) t) more]))

(defn- field [[t & more :as ts]]
  (if (= "..." t)
    (let [[sel r] (selection-set (drop 3 ts))] [{:fragment sel} r])
    (let [[alias nm more] (if (= ":" (first more)) [t (second more) (nnext more)] [t t more])
          [args more] (if (= "(" (first more))
                        (loop [ts (rest more) acc {}]
                          (if (= ")" (first ts)) [acc (rest ts)]
                              (let [[v r] (value (nnext ts))] (recur r (assoc acc (keyword (first ts)) v)))))
                          [{} more])
          [sel more] (if (= "{" (first more)) (selection-set more) [nil more])]
      [{:alias alias :name nm :args args :sel sel} more])))

(defn- selection-set [ts]
  (loop [ts (rest ts) acc []]
    (if (= "}" (first ts)) [acc (rest ts)] (let [[f r] (field ts)] (recur r (conj acc f))))))

(defn- parse [query]
  (first (selection-set (drop-while #(not= "{" %) (tokens query)))))

(defn- label-names [node] (set (map :name (:labels node))))

(defn- connection [items {:keys [first after orderBy labels states filterBy]}]
  (when (and first (not (<= 1 first 100)))
    (throw (ex-info (str "Requesting " first " records exceeds the `first` limit of 100 records.") {})))
  (let [since (:since filterBy)
        labels (or labels (:labels filterBy))
        states (or states (:states filterBy))
        items (cond->> items
                since (filter #(>= (compare (:updatedAt %) since) 0))
                (seq labels) (filter #(some (set labels) (label-names %)))
                (seq states) (filter #(contains? (set states) (:state %)))
                orderBy (sort-by ({"UPDATED_AT" :updatedAt "CREATED_AT" :createdAt} (:field orderBy) :number)
                                 (if (= "DESC" (:direction orderBy)) #(compare %2 %1) compare)))
        items (vec items)
        start (if after (inc (parse-long (str/replace after "cursor:" ""))) 0)
        end (min (count items) (+ start (or first (count items))))]
    {:totalCount (count items)
     :nodes (subvec items (min start end) end)
     :pageInfo {:hasNextPage (< end (count items)) :endCursor (when (< start end) (str "cursor:" (dec end)))}}))

(defn- select [v sel]
  (cond
    (nil? sel) v
    (sequential? v) (mapv #(select % sel) v)
    :else (reduce (fn [m {:keys [alias name args fragment] s :sel}]
                    (if fragment
                      (merge m (select v fragment))
                      (let [x (get v (keyword name))]
                        (assoc m (keyword alias)
                               (select (if (and (sequential? x) (not (contains? v :pageInfo))) (connection x args) x) s)))))
                  {} sel)))

(defn- matches? [terms {:keys [number title body]}]
  (let [words (set (concat [(str number) (str "#" number)] (str/split (str title " " body) #"[^#\w]+")))]
    (if (some #{"OR"} terms) (some words (remove #{"OR"} terms)) (every? words terms))))

(defn- search [state {:keys [query type] :as args} sel]
  (let [parts (str/split (str/trim query) #"\s+")
        quals (into {} (keep #(let [[_ k v] (re-matches #"(\w+):(.+)" %)] (when k [k v])) parts))
        terms (remove #(str/includes? % ":") parts)
        kinds (if (= "issue" (quals "is")) [:issues] [:issues :pullRequests])
        items (when (= "ISSUE" type)
                (filter #(matches? terms %) (mapcat #(get-in state [(quals "repo") %]) kinds)))]
    (select (connection items args) sel)))

(defn graphql
  "Answers a parsed GraphQL request body {:query ...} from the state atom: {:data ...} or {:errors [...]}.
  Throws ex-info with :status for a gateway error."
  [state-atom {:keys [query]}]
  (let [state @state-atom
        fields (parse query)]
    (when-let [n (:fail-above state)]
      (when (some #(> (or % 0) n) (mapcat #(if (= "search" (:name %)) [(:first (:args %))] (map (comp :first :args) (:sel %))) fields))
        (throw (ex-info "Bad gateway" {:status 502}))))
    (try
      {:data (reduce (fn [m {:keys [alias name args sel]}]
                       (assoc m (keyword alias)
                              (case name
                                "repository" (let [full (str (:owner args) "/" (:name args))]
                                               (select (or (get state full) (throw (ex-info (str "Could not resolve to a Repository with the name '" full "'.") {}))) sel))
                                "search" (search state args sel)
                                (throw (ex-info (str "Field '" name "' doesn't exist on type 'Query'") {})))))
                     {} fields)}
      (catch clojure.lang.ExceptionInfo e {:errors [{:message (.getMessage e)}]}))))

(defn handler [state-atom]
  (fn [{:keys [request-method uri body]}]
    (if (and (= :post request-method) (= "/graphql" uri))
      (let [req (json/parse-stream (io/reader body) true)]
        (swap! state-atom update :requests (fnil conj []) (:query req))
        (try
          {:status 200 :headers {"Content-Type" "application/json"} :body (json/generate-string (graphql state-atom req))}
          (catch clojure.lang.ExceptionInfo e
            {:status (:status (ex-data e)) :body (.getMessage e)})))
      {:status 404 :body "Not Found"})))

(defn start [state-atom port]
  (jetty/run-jetty (handler state-atom) {:host "127.0.0.1" :port port :join? false}))
