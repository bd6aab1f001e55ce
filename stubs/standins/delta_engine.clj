;; Plain stand-in for the code-health analysis engine of a delta analysis: scores each file that a PR adds
;; or modifies, before (base) and after (head), from the git clone, by the file's length and its deepest
;; nesting (leading whitespace, 4 columns a level, a tab 4 columns), and names what cost it; a finding whose
;; file name and category a suppression names neither shows nor costs.
(ns standins.delta-engine
  (:require [clojure.java.shell :as sh]
            [clojure.string :as str]))

(defn- git [repo & args]
  (let [{:keys [exit out err]} (apply sh/sh "git" "-C" (str repo) args)]
    (when-not (zero? exit) (throw (ex-info (str "git failed: " err) {:args args})))
    out))

(defn- show [repo rev path]
  (let [{:keys [exit out]} (sh/sh "git" "-C" (str repo) "show" (str rev ":" path))] (when (zero? exit) out)))

(defn- nesting [line]
  (quot (count (str/replace (re-find #"^[ \t]*" line) "\t" "    ")) 4))

(defn- round2 [x] (/ (Math/round (* 100.0 x)) 100.0))

(defn review
  "The score (10 best, 1 worst) of a file's text and the findings that cost it, leaving out those of the
  `suppressed` categories."
  [suppressed text]
  (let [lines (str/split-lines text)
        [at depth] (reduce (fn [[_ d :as best] [i l]] (let [n (if (str/blank? l) 0 (nesting l))] (if (> n d) [i n] best)))
                           [1 0] (map-indexed (fn [i l] [(inc i) l]) lines))
        extra (max 0 (- (count lines) 300))
        findings (remove (comp suppressed :category)
                         (cond-> []
                           (> depth 3) (conj {:category "Deep, Nested Complexity" :description (str "Nesting " depth " levels deep at line " at)
                                              :location {:start-line at :end-line at} :cost (* 0.75 (- depth 3))})
                           (pos? extra) (conj {:category "Large File" :description (str (count lines) " lines, more than 300")
                                               :location {:start-line 1 :end-line (count lines)} :cost (* 0.01 extra)})))]
    {:score (round2 (max 1.0 (reduce - 10.0 (map :cost findings)))) :findings (mapv #(dissoc % :cost) findings)}))

(defn analyse-delta
  "The code-health delta of the files changed between `base` and `head` in the clone at `repo`, without the
  findings that a suppression names by file name and category."
  [repo base head suppressions]
  (let [paths (remove str/blank? (str/split-lines (git repo "diff" "--name-only" "--diff-filter=AM" base head)))
        results (vec (for [path paths :let [text (show repo head path)] :when text
                           :let [review (partial review (set (keep #(when (= path (:file-name %)) (:category %)) suppressions)))
                                 old (show repo base path) {:keys [score findings]} (review text)]]
                       {:name path :score score :old-score (some-> old review :score) :findings findings}))
        average (fn [k] (let [xs (keep k results)] (when (seq xs) (round2 (/ (reduce + xs) (count xs))))))]
    {:file-results results :code-health (average :score) :old-code-health (or (average :old-score) 0)}))
