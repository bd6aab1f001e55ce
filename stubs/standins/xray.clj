;; Plain stand-in for the X-Ray engine parts that `hotspots-x-ray.miner` and
;; `hotspots-x-ray.recommendations.recommend-code-improvements.on-demand` use:
;;   parse-functions    the function parser: a function starts at a line `name(...)` that opens a `{` block (ended when
;;                      the braces balance) or ends in `:` (`def`, ended by the first line indented no deeper)
;;   function-hotspots  the function-hotspot builder: changes per function across the mined changesets
;;   recommend          the persisted-input recommender: reads Hotspots.csv and rates each hotspot function of the
;;                      current file by size (> 30 lines), nesting (> 3 levels) and branches (> 9), the rules of
;;                      function-issues, which the analysis-engine stand-in's file reviews use too
(ns standins.xray
  (:require [clojure.java.io :as io]
            [clojure.string :as str]))

(defn- indent [line] (count (re-find #"^[ \t]*" (str/replace line "\t" "    "))))

(defn- function-end [lines i]
  (if (str/ends-with? (str/trimr (nth lines i)) ":")
    (let [d (indent (nth lines i))]
      (or (first (filter #(and (not (str/blank? (nth lines %))) (<= (indent (nth lines %)) d)) (range (inc i) (count lines))))
          (count lines)))
    (loop [j i depth 0 opened false]
      (if (or (= j (count lines)) (and opened (<= depth 0)))
        j
        (let [l (nth lines j) d (+ depth (count (re-seq #"\{" l)) (- (count (re-seq #"\}" l))))]
          (recur (inc j) d (or opened (str/includes? l "{"))))))))

(defn parse-functions
  "The functions of `content`, {name body}."
  [content]
  (let [lines (vec (str/split-lines (or content "")))]
    (loop [i 0 fns {}]
      (if (>= i (count lines))
        fns
        (let [[_ name] (re-find #"^\s*(?:[\w<>\[\],.]+\s+)*(\w+)\s*\([^;]*\)[^;]*(?:\{|:)\s*$" (nth lines i))]
          (if (and name (not (#{"if" "for" "while" "switch" "catch" "elif" "with"} name)))
            (let [end (function-end lines i)]
              (recur (max end (inc i)) (assoc fns name (str/join "\n" (subvec lines i (max end (inc i)))))))
            (recur (inc i) fns)))))))

(defn function-hotspots
  "Rows {:function :change-frequency :last-modified}, most changed first, from changesets oldest first."
  [changesets]
  (->> (for [{:keys [date changes]} changesets {:keys [name]} changes] [name date])
       (reduce (fn [m [n d]] (update m n #(-> % (update :change-frequency (fnil inc 0)) (assoc :last-modified d)))) {})
       (map (fn [[n m]] (assoc m :function n)))
       (sort-by (juxt (comp - :change-frequency) :function))))

(defn- nesting [body]
  (reduce max 0 (map #(quot (- (indent %) (indent (first (str/split-lines body)))) 4) (remove str/blank? (str/split-lines body)))))

(defn function-issues
  "The size, nesting and branches of a function `body` and the issues they raise: {:loc :nesting :complexity :issues}."
  [body]
  (let [loc (count (remove str/blank? (str/split-lines body)))
        depth (nesting body)
        complexity (inc (count (re-seq #"\b(?:if|for|while|case|catch|elif)\b|&&|\|\|" body)))]
    {:loc loc :nesting depth :complexity complexity
     :issues (cond-> [] (> loc 30) (conj "Large Method") (> depth 3) (conj "Deep, Nested Complexity") (> complexity 9) (conj "Complex Method"))}))

(defn recommend
  "Recommendations {:function :issues :evidence} for the hotspot functions in the Hotspots.csv at `hotspots-path`
  that `content` still has. The stand-in has no defect data: :defects is 0."
  [hotspots-path content]
  (let [fns (parse-functions content)]
    (vec (for [[function freq] (map #(str/split % #",") (rest (str/split-lines (slurp (io/file hotspots-path)))))
               :let [{:keys [loc complexity issues]} (some-> (fns function) function-issues)]
               :when (seq issues)]
           {:function function :issues issues
            :evidence {:changes (parse-long freq) :defects 0 :linesOfCode loc :complexity complexity}}))))
