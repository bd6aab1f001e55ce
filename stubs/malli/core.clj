;; Stand-in for malli.core (Clojars-only): the vector schema forms the remote MCP schemas use
;; (:map with :closed and :optional, :vector, :string, :int, :double, :boolean, :any, :enum, :=, :or,
;; :maybe, :ref with a registry, and predicates such as nat-int?, as symbols or functions), validated as malli does;
;; also :keyword, :sequential and :map-of for the widget catalogue; a nil second element is empty properties, as in malli.
(ns malli.core
  (:refer-clojure :exclude [type]))

(def ^:private preds
  {'nat-int? nat-int? 'pos-int? pos-int? 'int? int? 'string? string? 'boolean? boolean? 'any? any?
   'number? number? 'double? double? 'keyword? keyword? 'map? map?})

(def ^:private types [:map :vector :string :int :double :boolean :any :enum := :or :maybe :ref :nil :keyword :sequential :map-of])

(defn default-schemas [] (merge (zipmap types types) (zipmap (keys preds) (keys preds))))

(defn form [schema] schema)

(defn properties [schema]
  (when (and (vector? schema) (map? (second schema))) (second schema)))

(defn children [schema]
  (when (vector? schema) (if (or (properties schema) (and (next schema) (nil? (second schema)))) (drop 2 schema) (rest schema))))

(def ^:private pred-names (into {} (map (fn [[s f]] [f s]) preds)))

(defn type [schema]
  (let [t (if (vector? schema) (first schema) schema)] (get pred-names t t)))

(defn entries
  "[key properties schema] of each :map entry."
  [schema]
  (for [[k a b] (children schema)] (if (map? a) [k a b] [k nil a])))

(defn deref-ref [registry name]
  (or (get registry name) (throw (ex-info (str "invalid schema " name) {:type ::invalid-schema :schema name}))))

(defn- bounded? [{:keys [min max]} n] (and (or (nil? min) (>= n min)) (or (nil? max) (<= n max))))

(defn- valid? [registry schema x]
  (let [t (type schema) p (properties schema) [c :as cs] (children schema)]
    (cond
      (contains? preds t) ((preds t) x)
      (and (not (vector? schema)) (some? registry) (not= (get registry t t) t)) (valid? registry (get registry t) x)
      :else
      (case t
        :any true
        :nil (nil? x)
        :string (and (string? x) (bounded? p (count x)))
        :int (and (int? x) (bounded? p x))
        :double (and (number? x) (bounded? p x))
        :boolean (boolean? x)
        :keyword (keyword? x)
        :sequential (and (sequential? x) (every? #(valid? registry c %) x))
        :map-of (and (map? x) (every? (fn [[k v]] (and (valid? registry c k) (valid? registry (second cs) v))) x))
        :enum (contains? (set cs) x)
        := (= c x)
        :maybe (or (nil? x) (valid? registry c x))
        :or (boolean (some #(valid? registry % x) cs))
        :ref (valid? registry (deref-ref registry c) x)
        :vector (and (sequential? x) (bounded? p (count x)) (every? #(valid? registry c %) x))
        :map (and (map? x)
                  (every? (fn [[k kp s]] (if (contains? x k) (valid? registry s (get x k)) (:optional kp)))
                          (entries schema))
                  (or (not (:closed p)) (every? (set (map first (entries schema))) (keys x))))
        (throw (ex-info (str "invalid schema " schema) {:type ::invalid-schema :schema schema}))))))

(defn validate
  ([schema value] (validate schema value nil))
  ([schema value {:keys [registry]}] (valid? (or registry (default-schemas)) schema value)))
