;; Stand-in for compojure.core (Debian's compojure 1.6 lacks the 3-argument make-context of 1.7):
;; routes, make-route, make-context and wrap-routes, matching with clout and answering with ring.
(ns compojure.core
  (:require [clout.core :as clout]
            [ring.util.codec :as codec]
            [ring.util.response :as response]))

(defn- render [x]
  (cond (string? x) (response/content-type (response/response x) "text/html; charset=utf-8")
        (map? x) (merge {:status 200 :headers {}} x)
        :else x))

(defn- route-params [request params]
  (let [params (into {} (for [[k v] params] [k (codec/url-decode v)]))]
    (merge-with merge request {:route-params params :params params})))

(defn- method-matches? [request method]
  (let [m (:request-method request)]
    (or (nil? method) (= m method) (and (= m :head) (= method :get)))))

(defn routes [& handlers]
  (fn [request] (some #(% request) handlers)))

(defn make-route [method route handler]
  (fn [request]
    (when (method-matches? request method)
      (when-let [params (clout/route-matches route request)]
        (let [request (route-params request params)
              mw (:route-middleware request identity)]
          (render ((mw (comp render handler)) request)))))))

(defn make-context [route _path make-handler]
  (fn [request]
    (when-let [params (clout/route-matches route request)]
      (let [subpath (:__path-info params)
            request (-> (route-params request (dissoc params :__path-info))
                        (assoc :path-info (if (= subpath "") "/" subpath)
                               :context (subs (:uri request) 0 (- (count (:uri request)) (count subpath)))))]
        ((make-handler request) request)))))

(defn wrap-routes [handler middleware]
  (fn [request]
    (handler (update request :route-middleware (fnil comp identity) middleware))))
