;; Stand-in for selmer.util (Selmer is Clojars-only): the escaping switch and `without-escaping`.
(ns selmer.util)

(def ^:dynamic *escape-variables* true)

(defmacro without-escaping [& body]
  `(binding [*escape-variables* false] ~@body))
