;; Stand-in for duct.core (Clojars-only): the hierarchy, config reading with #duct/env and #ig/ref,
;; merging, and profile preparation that ixravan.features.core calls.
(ns duct.core
  (:require [clojure.edn :as edn]
            [duct.core.env :as env]
            [integrant.core :as ig]))

(defn load-hierarchy []
  (doseq [url (enumeration-seq (.getResources (clojure.lang.RT/baseLoader) "duct_hierarchy.edn"))
          [k parents] (edn/read-string (slurp url))
          parent parents]
    (derive k parent)))

(defn read-config
  ([source] (read-config source {}))
  ([source readers]
   (edn/read-string {:readers (merge {'duct/env env/env 'ig/ref ig/ref} readers)} (slurp source))))

(defn merge-configs [& configs]
  (apply merge-with (fn [a b] (if (and (map? a) (map? b)) (merge-configs a b) b)) configs))

(defn prep-config [config profiles]
  (let [profile? #(= "duct.profile" (namespace %))
        prepped (apply merge-configs (into {} (remove (comp profile? key)) config)
                       (keep config (cons :duct.profile/base profiles)))]
    (ig/load-namespaces prepped)
    prepped))
