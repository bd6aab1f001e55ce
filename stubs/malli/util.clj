;; Stand-in for malli.util (Clojars-only): select-keys, optional-keys and assoc on :map schema forms.
(ns malli.util
  (:refer-clojure :exclude [select-keys assoc])
  (:require [malli.core :as m]))

(defn- rebuild [schema entries]
  (into (if-let [p (m/properties schema)] [:map p] [:map])
        (map (fn [[k p s]] (if (seq p) [k p s] [k s])) entries)))

(defn select-keys
  ([schema ks] (select-keys schema ks nil))
  ([schema ks _opts] (rebuild schema (filter (comp (set ks) first) (m/entries schema)))))

(defn optional-keys
  ([schema] (optional-keys schema nil))
  ([schema ks]
   (rebuild schema (map (fn [[k p s]] (if (or (nil? ks) (some #{k} ks)) [k (clojure.core/assoc p :optional true) s] [k p s]))
                        (m/entries schema)))))

(defn assoc
  ([schema k v] (assoc schema k v nil))
  ([schema k v _opts]
   (let [es (m/entries schema)]
     (rebuild schema (if (some #(= k (first %)) es)
                       (map (fn [[k' p s]] (if (= k k') [k p v] [k' p s])) es)
                       (concat es [[k nil v]]))))))
