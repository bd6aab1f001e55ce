;; Stand-in for selmer.parser (Selmer is Clojars-only): `render-file` of a classpath template with
;; `{{a.b}}` variables (HTML-escaped unless `selmer.util/without-escaping`), `{% if [not] x %}` with
;; `{% else %}`, and `{% for x in xs %}` with `forloop.first` / `forloop.last`. Empty collections are false.
(ns selmer.parser
  (:require [clojure.java.io :as io]
            [clojure.string :as str]
            [selmer.util :as util]))

(defn- tokens [s]
  (map (fn [[m v t]] (cond v [:var (str/trim v)] t (into [:tag] (str/split (str/trim t) #"\s+")) :else [:text m]))
       (re-seq #"(?s)\{\{(.*?)\}\}|\{%(.*?)%\}|[^{]+|\{" s)))

(defn- parse [ts]
  (loop [ts ts out []]
    (let [[[kind a & args :as t] & more] ts]
      (cond
        (nil? t) [out nil]
        (and (= kind :tag) (#{"else" "endif" "endfor"} a)) [out ts]
        (and (= kind :tag) (= a "if"))
        (let [[then [[_ stop] & r1]] (parse more)
              [else [_ & r2]] (if (= stop "else") (parse r1) [[] (cons nil r1)])]
          (recur r2 (conj out {:if (vec args) :then then :else else})))
        (and (= kind :tag) (= a "for"))
        (let [[body [_ & r]] (parse more)]
          (recur r (conj out {:for (first args) :in (nth args 2) :body body})))
        (= kind :tag) (throw (ex-info (str "Unknown tag: " a) {:tag a}))
        :else (recur more (conj out t))))))

(defn- lookup [ctx path]
  (reduce (fn [v k] (if (sequential? v) (nth v (parse-long k) nil) (get v (keyword k))))
          ctx (str/split path #"\.")))

(defn- truthy? [v] (if (or (coll? v) (string? v)) (boolean (seq v)) (boolean v)))

(defn- escape [s] (str/escape s {\& "&amp;" \< "&lt;" \> "&gt;" \" "&quot;" \' "&#39;"}))

(defn- emit [nodes ctx ^StringBuilder sb]
  (doseq [n nodes]
    (cond
      (map? n)
      (if (:for n)
        (let [xs (vec (lookup ctx (:in n)))]
          (dotimes [i (count xs)]
            (emit (:body n) (assoc ctx (keyword (:for n)) (xs i)
                                   :forloop {:first (zero? i) :last (= i (dec (count xs))) :counter (inc i)}) sb)))
        (let [[a b] (:if n) v (truthy? (lookup ctx (if (= a "not") b a)))]
          (emit (if (= v (not= a "not")) (:then n) (:else n)) ctx sb)))
      (= :var (first n))
      (let [v (lookup ctx (second n))]
        (.append sb (if (and util/*escape-variables* (some? v)) (escape (str v)) (str v))))
      :else (.append sb ^String (second n)))))

(def ^:private templates (memoize (fn [path] (first (parse (tokens (slurp (io/resource path))))))))

(defn render-file [path context-map & _]
  (let [sb (StringBuilder.)]
    (emit (templates path) context-map sb)
    (str sb)))
