;; Stand-in for malli.json-schema (Clojars-only): JSON Schema of the malli.core stand-in's forms, each
;; :ref to the registry becoming a "$defs" entry.
(ns malli.json-schema
  (:require [malli.core :as m]))

(def ^:private preds {'nat-int? {:type "integer" :minimum 0} 'pos-int? {:type "integer" :minimum 1}
                      'int? {:type "integer"} 'string? {:type "string"} 'boolean? {:type "boolean"}
                      'number? {:type "number"} 'double? {:type "number"} 'any? {} 'map? {:type "object"}})

(defn- bounds [{:keys [min max]} lo hi]
  (cond-> {} min (assoc lo min) max (assoc hi max)))

(defn- walk [registry defs schema]
  (let [t (m/type schema) p (m/properties schema) [c :as cs] (m/children schema)
        doc (when (:description p) {:description (:description p)})
        js #(walk registry defs %)]
    (merge
      (cond
        (contains? preds t) (preds t)
        (and (not (vector? schema)) (not= (get registry t t) t)) (js (get registry t))
        :else
        (case t
          :any {}
          :nil {:type "null"}
          :string (merge {:type "string"} (bounds p :minLength :maxLength))
          :int (merge {:type "integer"} (bounds p :minimum :maximum))
          :double (merge {:type "number"} (bounds p :minimum :maximum))
          :boolean {:type "boolean"}
          :enum {:enum (vec cs)}
          := {:const c}
          :maybe {:anyOf [(js c) {:type "null"}]}
          :or {:anyOf (mapv js cs)}
          :ref (do (when-not (contains? @defs c)
                     (swap! defs assoc c {})
                     (swap! defs assoc c (js (m/deref-ref registry c))))
                   {:$ref (str "#/$defs/" c)})
          :vector (merge {:type "array" :items (js c)} (bounds p :minItems :maxItems))
          :map (let [es (m/entries schema)
                     req (vec (for [[k kp] es :when (not (:optional kp))] (name k)))]
                 (cond-> {:type "object"
                          :properties (into {} (for [[k kp s] es]
                                                 [(name k) (merge (js s) (when (:description kp) {:description (:description kp)}))]))}
                   (seq req) (assoc :required req)
                   (:closed p) (assoc :additionalProperties false)))))
      doc)))

(defn transform
  ([schema] (transform schema nil))
  ([schema {:keys [registry]}]
   (let [defs (atom {}) root (walk (or registry (m/default-schemas)) defs schema)]
     (cond-> root (seq @defs) (assoc :$defs @defs)))))
