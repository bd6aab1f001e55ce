;; Stand-in for duct.core.env (Clojars-only): the coerce multimethod and the #duct/env reader.
(ns duct.core.env)

(defmulti coerce (fn [_x type] type))
(defmethod coerce 'Str [x _] x)
(defmethod coerce 'Int [x _] (Long/parseLong x))
(defmethod coerce 'Bool [x _] (Boolean/parseBoolean x))
(defmethod coerce 'Keyword [x _] (keyword x))

(defn env [v]
  (let [[var-name type & {default :or}] (if (vector? v) v [v])
        value (System/getenv var-name)]
    (if (some? value) (coerce value (or type 'Str)) default)))
