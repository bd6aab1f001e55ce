;; Stand-in for integrant.core (Clojars-only): init-key/halt-key! multimethods, refs,
;; init of the keys derived from the given ones plus their refs in dependency order, halt! in reverse.
(ns integrant.core
  (:refer-clojure :exclude [ref])
  (:require [clojure.walk :as walk]))

(defrecord Ref [key])
(defn ref [key] (->Ref key))
(defn ref? [x] (instance? Ref x))

(defmulti init-key (fn [key _value] key))
(defmethod init-key :default [_ value] value)
(defmulti halt-key! (fn [key _value] key))
(defmethod halt-key! :default [_ _])

(defn load-namespaces [config]
  (doseq [k (keys config) :when (qualified-keyword? k)]
    (try (require (symbol (namespace k))) (catch java.io.FileNotFoundException _))))

(defn- find-keys [config ks]
  (filter (fn [k] (some #(isa? k %) ks)) (keys config)))

(defn- refs [v]
  (filter ref? (tree-seq #(and (coll? %) (not (ref? %))) seq v)))

(defn- dependency-order [config ks]
  (letfn [(visit [order k]
            (if (some #{k} order)
              order
              (conj (reduce visit order (find-keys config (map :key (refs (config k))))) k)))]
    (reduce visit [] (find-keys config ks))))

(defn init
  ([config] (init config (keys config)))
  ([config ks]
   (let [order (dependency-order config ks)
         resolve-ref (fn [system v] (if (ref? v) (system (first (find-keys system [(:key v)]))) v))]
     (with-meta
       (reduce (fn [system k]
                 (assoc system k (init-key k (walk/prewalk #(resolve-ref system %) (config k)))))
               {} order)
       {::origin config ::build order}))))

(defn halt! [system]
  (doseq [k (reverse (::build (meta system)))]
    (halt-key! k (system k))))
