;; Plain stand-in for the code-analysis engine that `lorvanor.features.analysis-runner.runner` runs.
;; `analyse` reads the project's git clones (`git ls-files`, `git log`) and writes the analysis-results folder:
;;   analysis-steps-duration.csv  "step,duration" rows, the duration of each step in milliseconds
;;   file-summary.json            {"files" n "lines-of-code" n "average-code-health" x "hotspots" n "languages" {ext n}
;;                                 "hotspot-code-health" x "knowledge-loss" % "missed-goals" n}
;;   component-summary.json       {"<component>" {"average-code-health" x "hotspot-code-health" x "knowledge-loss" %}}
;;   pm-log.csv                   "issue,entity" rows: each PM issue named in a commit message (`ABC-12`, `#12`) and
;;                                each code file (inventory path) that commit changed
;;   branch-summary.json          {"branches" n "branch-names" [...]}, only with :calculate-branch-statistics
;;   authors.json                 [{"name" "email" "last-commit" (ISO date of the newest commit) "analysed-changes" n
;;                                "ignored-changes" n}], commit authors (`.mailmap` applied) and `Co-authored-by:` co-authors
;;                                (through `(:co-author-info-fn author-string repo)`, repo the commit's clone)
;; Only with :generate-public-results? (the runner's flags), the public results that the remote MCP tools read, named by
;; the constants of `ixravan.public_results.shared$analysis_path_from`:
;;   public-results/file-inventory.json  [{"path" "<repo dir>/<file>" "language" "linesOfCode" "changeFrequency"
;;                                  "codeHealth" "hotspot" "upliftTarget" "lastModified" "latestCommit" "sha" "component"}];
;;                                each of the project's :custom-metrics-providers scores every file (`:score-hotspots`
;;                                with `{:module path}` and its lines of code as app code size) and the row carries its
;;                                scores under the provider's id: "code-coverage" {"line-coverage" {"covered" "total" "coverage" ...}}
;;   public-results/component-inventory.json  {"components" [{"name" "changeFrequency" "linesOfCode" "codeHealth"
;;                                "knowledge" [{"author" "sharePct" "active"}] "hotspots" "upliftTargets" "offboardingRisks"}]
;;                                "unmatchedFiles" {"fileCount" "linesOfCode" "hotspots"}}: knowledge is each author's share
;;                                of the component's changes, active unless a former developer
;;   public-results/reviews/<path>.json  {"path" "codeHealth" "trend" [{"date" "codeHealth"}] "findings" [{"category"
;;                                "description" "function" "line"}]}: the trend is the score at the last commit more than a
;;                                month old and today; the findings are the issues of each function by the rules of the
;;                                recommender (`standins.xray/function-issues`)
;;   public-results/unit-quality.json  `ixravan.public-results.unit-quality/build` of the components (no teams)
;;   public-results/hotspot-recommendations.json, public-results/recommendations/<path>.json, x-ray/<path>/Hotspots.csv
;;                                and History.json: the step
;;                                `ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations/analyse`
;;   public-results/version       the public results version (1) that the remote MCP tools check
;;   analysis-errors.json         the errors and warnings of `ixravan.errors.reporting-policy`
;; With the project flag :delivery-v2-analysis, PM data from the task ids (`ABC-12`) in commit subjects:
;;   delivery/resolved-log.csv    "id,rev,date,entity": each task's commits and the code files they touched
;;   delivery/issues.csv          "id,type,created,done": one row a task, type "bug" when a subject starts with "fix"
;;   delivery/development-times.json  [{"id" "first-commit" "done" "development-time" (days)}]
;;   delivery/team-code-kpi.json  {"scope" "month" "sub-kpis" [{"id" "name" "value"}]}: mean development time and
;;                                unplanned work (% bugs) of the tasks done in the last month
;;   code-health/full-scan.csv    "entity,now,month,year": each file's code health now, a month and a year ago (blank
;;                                when the file did not exist then)
;; and with :delivery-v2-task-code-health-analysis too, `ixravan.analysis.analyses.pm-task-code-health` scores the
;; tasks (rescoring a file at a revision with `git show`) into delivery/task-code-health.csv "id,code-health".
;; Each file's path is `(analysis-path-fn name)`, i.e. `<analysis-path>/<name>`; `analyses.path` in the DB holds analysis-path.
;; The git client it is given (`ixravan.analysis.git-client/make-git-client`) is `{:git-cmd f}`, where
;; `(f repo & args)` runs the `git` command line in `repo` and returns stdout, or throws ex-info with git's :err;
;; `ixravan.analysis.repo-updater/update-repos` fast-forwards clones with it before the analysis.
;; Code health is a simple score from 10.0 (healthy) down to 1.0: lines of code and indentation depth lower it.
;; A hotspot is a file among the most changed fifth; an uplift target is a hotspot with code health below 9.
;; A file's component is the first folder of its path in the repository (none at the repository root).
;; Hotspot code health is the mean of the hotspots' (null without hotspots). A former developer is an author
;; without commits in the last year; knowledge loss is the share of changes made by former developers, lines of
;; code weighted, in %. Every hotspot is a supervised goal: a missed goal is a hotspot whose code health is
;; lower than at the last commit more than a month old.
(ns standins.analysis-engine
  (:require [cheshire.core :as json]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [ixravan.analysis.analyses.pm-task-code-health :as task-code-health]
            [ixravan.analysis.progress-logging :as progress]
            [ixravan.errors.reporting-policy :as reporting]
            [ixravan.public-results.shared :as shared]
            [ixravan.public-results.unit-quality :as unit-quality]
            [standins.xray :as xray])
  (:import [ixravan.public_results shared$analysis_path_from]))

(def ^:private code-extensions
  #{"java" "clj" "cljs" "cljc" "js" "jsx" "ts" "tsx" "py" "go" "rb" "c" "h" "cc" "cpp" "hpp" "cs" "kt" "scala" "php" "swift" "rs"})

(defn extension [path] (some-> (re-find #"\.([^./]+)$" path) second str/lower-case))

(defn code-file? [path] (contains? code-extensions (extension path)))

(defn code-health [text]
  (let [lines (remove str/blank? (str/split-lines text))
        depth (reduce max 0 (map #(quot (count (re-find #"^[ \t]*" (str/replace % "\t" "    "))) 4) lines))]
    (-> (- 10.0 (/ (count lines) 200.0) (* 0.5 (max 0 (- depth 3)))) (max 1.0) (* 100) Math/round (/ 100.0))))

(defn- git [{:keys [git-cmd]} repo & args] (apply git-cmd repo args))

(defn- commits [git-client repo]
  (for [entry (rest (str/split (git git-client repo "log" "--no-merges" "--name-only" "--format=%x01%H%x02%aN%x02%aE%x02%aI%x02%B%x03") #"\x01"))
        :let [[header files] (str/split entry #"\x03")
              [rev an ae date body] (str/split header #"\x02" 5)]]
    {:rev rev :author {:name an :email ae} :date date :message body
     :co-authors (map second (re-seq #"(?m)^Co-authored-by:\s*(.+)$" (or body "")))
     :files (remove str/blank? (str/split-lines (or files "")))}))

(defn- mean-health [files]
  (when (seq files) (/ (Math/round (* 100 (/ (reduce + (map :codeHealth files)) (count files)))) 100.0)))

(defn- unit-summary [files]
  (let [loc (reduce + (map :linesOfCode files))]
    {:average-code-health (or (mean-health files) 10.0) :hotspot-code-health (mean-health (filter :hotspot files))
     :knowledge-loss (if (pos? loc) (Math/round (/ (* 100.0 (reduce + (map #(* (:linesOfCode %) (:knowledge-loss %)) files))) loc)) 0)}))

(defn- timed [durations step f]
  (let [start (System/nanoTime) result (f)]
    (swap! durations conj [step (quot (- (System/nanoTime) start) 1000000)])
    result))

(defn- write-json! [analysis-path-fn name data]
  (let [f (io/file (analysis-path-fn name))]
    (io/make-parents f)
    (spit f (json/generate-string data))))

(defn- csv! [path-fn name header rows]
  (let [f (io/file (path-fn name))]
    (io/make-parents f)
    (spit f (str/join (for [row (cons header rows)] (str (str/join "," row) "\n"))))))

(defn- findings [text]
  (sort-by :line (for [[function body] (xray/parse-functions text)
                       :let [{:keys [loc nesting complexity issues]} (xray/function-issues body)] issue issues]
                   {:category issue :function function :line (inc (.indexOf (str/split-lines text) (first (str/split-lines body))))
                    :description (str function (case issue "Large Method" (str " has " loc " lines of code, more than 30.")
                                                 "Deep, Nested Complexity" (str " nests " nesting " levels deep, more than 3.")
                                                 (str " has a cyclomatic complexity of " complexity ", more than 9.")))})))

(defn- component-inventory [inventory former]
  (let [{unmatched nil :as by-component} (group-by :component inventory)]
    {:components (vec (for [[c fs] (dissoc by-component nil)
                            :let [counts (shared/file-counts fs) authors (apply merge-with + (map :authors fs)) changes (reduce + (vals authors))]]
                        {:name c :changeFrequency (reduce + (map :changeFrequency fs)) :linesOfCode (reduce + (map :linesOfCode fs))
                         :codeHealth (mean-health fs) :hotspots (:hotspotCount counts) :upliftTargets (:upliftTargetCount counts)
                         :offboardingRisks (:offboardingRiskCount counts)
                         :knowledge (vec (for [[a n] (sort-by (comp - val) authors)]
                                           {:author (:name a) :sharePct (/ (Math/round (/ (* 1000.0 n) changes)) 10.0) :active (not (former (:email a)))}))}))
     :unmatchedFiles {:fileCount (count unmatched) :linesOfCode (reduce + (map :linesOfCode unmatched)) :hotspots (count (filter :hotspot unmatched))}}))

(defn- public-results! [path-fn inventory summaries former month-ago-day]
  (let [today (str (java.time.LocalDate/now))]
    (write-json! path-fn shared$analysis_path_from/FILE_INVENTORY (mapv #(dissoc % :knowledge-loss :month-ago :repo :authors :findings) inventory))
    (write-json! path-fn shared$analysis_path_from/COMPONENT_INVENTORY (component-inventory inventory former))
    (doseq [{:keys [path repo codeHealth month-ago findings]} inventory]
      (write-json! path-fn (str shared$analysis_path_from/REVIEWS path ".json")
                   {:path path :codeHealth codeHealth :findings findings
                    :trend (cond-> [] month-ago (conj {:date (month-ago-day repo) :codeHealth month-ago}) true (conj {:date today :codeHealth codeHealth}))}))
    (write-json! path-fn shared$analysis_path_from/UNIT_QUALITY
                 (unit-quality/build {:teams [] :components (for [[c s] summaries]
                                                              {:component c :averageCodeHealth (:average-code-health s) :hotspotCodeHealth (:hotspot-code-health s)})}
                                     inventory))
    (spit (path-fn shared$analysis_path_from/VERSION) "1")))

(defn- days-between [a b]
  (/ (.toMillis (java.time.Duration/between (java.time.OffsetDateTime/parse a) (java.time.OffsetDateTime/parse b))) 86400000.0))

(defn- score-at [git-client repos entity rev]
  (let [[dir path] (str/split entity #"/" 2)]
    (try (code-health (git git-client (repos dir) "show" (str rev ":" path))) (catch Exception _ nil))))

(defn- delivery! [{:keys [repo-paths delivery-v2-task-code-health-analysis] :as project} git-client path-fn inventory]
  (let [now (.truncatedTo (java.time.OffsetDateTime/now java.time.ZoneOffset/UTC) java.time.temporal.ChronoUnit/SECONDS)
        repos (into {} (for [r repo-paths] [(.getName (io/file r)) r]))
        log (for [[dir repo] repos
                  entry (rest (str/split (git git-client repo "log" "--no-merges" "--name-only" "--format=%x01%H%x02%aI%x02%s%x03") #"\x01"))
                  :let [[header files] (str/split entry #"\x03") [rev date subject] (str/split header #"\x02" 3)]
                  id (distinct (re-seq #"\b[A-Z][A-Z0-9]+-\d+\b" subject))]
              {:id id :rev rev :date date :subject subject
               :entities (for [f (str/split-lines (or files "")) :when (code-file? f)] (str dir "/" f))})
        tasks (for [[id commits] (group-by :id log) :let [dates (sort-by #(java.time.OffsetDateTime/parse %) (map :date commits))]]
                {:id id :first-commit (first dates) :done (last dates) :development-time (days-between (first dates) (last dates))
                 :type (if (some #(re-find #"(?i)^fix" (:subject %)) commits) "bug" "feature")})
        recent (filter #(neg? (days-between (:done %) (str (.minusMonths now 1)))) tasks)
        at (fn [repo months path]
             (let [rev (str/trim (git git-client repo "rev-list" "-1" (str "--before=" (.minusMonths now months)) "HEAD"))]
               (when-not (str/blank? rev) (score-at git-client repos path rev))))]
    (csv! path-fn "delivery/resolved-log.csv" ["id" "rev" "date" "entity"] (for [c log e (:entities c)] [(:id c) (:rev c) (:date c) e]))
    (csv! path-fn "delivery/issues.csv" ["id" "type" "created" "done"] (map (juxt :id :type :first-commit :done) tasks))
    (write-json! path-fn "delivery/development-times.json" (map #(dissoc % :type) tasks))
    (write-json! path-fn "delivery/team-code-kpi.json"
                 {:scope "month"
                  :sub-kpis (when (seq recent)
                              [{:id "development-time" :name "Development time" :value (/ (reduce + (map :development-time recent)) (count recent))}
                               {:id "unplanned-work" :name "Unplanned work" :value (* 100.0 (/ (count (filter #(= "bug" (:type %)) recent)) (count recent)))}])})
    (csv! path-fn "code-health/full-scan.csv" ["entity" "now" "month" "year"]
          (for [{:keys [path codeHealth]} inventory :let [[dir f] (str/split path #"/" 2)]]
            [path codeHealth (at (repos dir) 1 path) (at (repos dir) 12 path)]))
    (when delivery-v2-task-code-health-analysis
      (csv! path-fn "delivery/task-code-health.csv" ["id" "code-health"]
            (map (juxt :id :code-health)
                 (task-code-health/task-code-health-for-project
                   {:analysis-path-fn path-fn} project tasks
                   {:start-date (str now) :score-at-rev-fn (partial score-at git-client repos)
                    :pm-resolved-log-path (path-fn "delivery/resolved-log.csv") :pm-issues-csv-path (path-fn "delivery/issues.csv")
                    :full-scan-code-health-csv-path (path-fn "code-health/full-scan.csv")}))))))

(defn analyse
  "Analyses the clones at the project's :repo-paths into `analysis-path`; returns the file summary."
  [{:keys [repo-paths repo-update-failure calculate-branch-statistics generate-public-results? custom-metrics-providers] :as project} {:keys [analysis-path git-client co-author-info-fn]}]
  (let [durations (atom [])
        path-fn #(str (io/file analysis-path %))
        co-author (or co-author-info-fn (fn [s _] (let [[_ n e] (re-matches #"([^<]+) <([^>]+)>" (str/trim s))] {:name (str/trim (or n s)) :email e})))
        history (timed durations "git-log" #(into {} (for [repo repo-paths] [repo (doall (commits git-client repo))])))
        year-ago (.minusYears (java.time.OffsetDateTime/now) 1)
        former (set (for [[email cs] (group-by (comp :email :author) (mapcat val history))
                          :when (every? #(.isBefore (java.time.OffsetDateTime/parse (:date %)) year-ago) cs)] email))
        month-ago (into {} (for [repo repo-paths] [repo (str/trim (git git-client repo "rev-list" "-1" "--before=1.month.ago" "HEAD"))]))
        month-ago-day (into {} (for [[repo rev] month-ago :when (seq rev)] [repo (str/trim (git git-client repo "log" "-1" "--format=%cs" rev))]))
        files (timed durations "code-health"
                     #(progress/map-with-progress
                        {:label "Code health" :item-name second}
                        (fn [[repo path]]
                          (let [changes (filter (fn [c] (some #{path} (:files c))) (history repo))
                                text (slurp (io/file repo path))]
                            {:path (str (.getName (io/file repo)) "/" path) :language (extension path)
                             :linesOfCode (count (remove str/blank? (str/split-lines text)))
                             :changeFrequency (count changes) :codeHealth (code-health text)
                             :lastModified (:date (first changes)) :latestCommit (:rev (first changes))
                             :sha (str/trim (git git-client repo "rev-parse" (str "HEAD:" path))) :component (second (re-find #"^([^/]+)/" path))
                             :repo repo :authors (frequencies (map :author changes)) :findings (findings text)
                             :knowledge-loss (if (seq changes) (/ (count (filter (comp former :email :author) changes)) (double (count changes))) 0.0)
                             :month-ago (when (seq (month-ago repo))
                                          (try (code-health (git git-client repo "show" (str (month-ago repo) ":" path))) (catch Exception _ nil)))}))
                        (for [repo repo-paths path (str/split-lines (git git-client repo "ls-files")) :when (code-file? path)]
                          [repo path])))
        hot-limit (if (seq files) (nth (sort > (map :changeFrequency files)) (quot (count files) 5)) 0)
        loc (into {} (map (juxt :path :linesOfCode) files))
        scores (for [{:keys [id score-hotspots]} custom-metrics-providers]
                 [(keyword id) (score-hotspots #(hash-map :app-code-size (loc %)) (map #(hash-map :module (:path %)) files))])
        inventory (mapv #(let [hot (and (pos? (:changeFrequency %)) (>= (:changeFrequency %) hot-limit))]
                           (into (assoc % :hotspot hot :upliftTarget (when (and hot (< (:codeHealth %) 9.0)) "global"))
                                 (for [[id by-module] scores] [id (:scores (by-module (:path %)))]))) files)
        authors (timed durations "authors"
                       #(vals (reduce (fn [m [repo {:keys [author co-authors date files]}]]
                                        (let [code (some code-file? files)]
                                          (reduce (fn [m {:keys [email] :as a}]
                                                    (update m (str/lower-case (or email (:name a)))
                                                            (fn [e] (-> (merge {:last-commit date :analysed-changes 0 :ignored-changes 0} e a)
                                                                        (update :last-commit (fn [d] (if (.isAfter (java.time.OffsetDateTime/parse date)
                                                                                                                (java.time.OffsetDateTime/parse d)) date d)))
                                                                        (update (if code :analysed-changes :ignored-changes) inc)))))
                                                  m (cons author (map (fn [s] (co-author s repo)) co-authors)))))
                                      {} (for [repo repo-paths c (history repo)] [repo c]))))
        summary (merge {:files (count inventory) :lines-of-code (reduce + (map :linesOfCode inventory))
                        :hotspots (count (filter :hotspot inventory)) :languages (frequencies (map :language inventory))
                        :missed-goals (count (filter #(and (:hotspot %) (:month-ago %) (< (:codeHealth %) (:month-ago %))) inventory))}
                       (unit-summary inventory))
        summaries (update-vals (group-by :component inventory) unit-summary)]
    (when repo-update-failure
      (reporting/report-warning {:analysis-path-fn path-fn} {:id "repository-update-failed" :description repo-update-failure}))
    (when generate-public-results?
      (public-results! path-fn inventory summaries former month-ago-day))
    (write-json! path-fn "component-summary.json" (dissoc summaries nil))
    (spit (path-fn "pm-log.csv") (str/join (cons "issue,entity\n" (distinct (for [repo repo-paths {:keys [message files]} (history repo)
                                                                                   issue (re-seq #"\b[A-Z][A-Z0-9]+-\d+\b|#\d+" (or message ""))
                                                                                   f files :when (code-file? f)]
                                                                               (str issue "," (.getName (io/file repo)) "/" f "\n"))))))
    ((requiring-resolve 'ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations/analyse)
     (partial timed durations)
     {:analysis-path analysis-path :analysis-path-fn path-fn :git-client git-client :cache-storage (java.util.concurrent.ConcurrentHashMap.)
      :analysis-start-date (:analysis-start-date project) :hotspots-start-date (:hotspots-start-date project)}
     project nil)
    (write-json! path-fn "authors.json" authors)
    (write-json! path-fn "file-summary.json" summary)
    (when (:delivery-v2-analysis project)
      (timed durations "delivery" #(delivery! project git-client path-fn inventory)))
    (when calculate-branch-statistics
      (let [branches (vec (distinct (mapcat #(str/split-lines (git git-client % "for-each-ref" "--format=%(refname:short)" "refs/heads")) repo-paths)))]
        (write-json! path-fn "branch-summary.json" {:branches (count branches) :branch-names branches})))
    (spit (path-fn "analysis-steps-duration.csv") (str/join (cons "step,duration\n" (for [[s d] @durations] (str s "," d "\n")))))
    summary))
