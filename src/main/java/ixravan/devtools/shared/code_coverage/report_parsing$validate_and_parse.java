/*
 * Parses a report with a chosen parser, then checks and cleans the records before returning them.
 * The checks run in order: absolute paths with no repo path, a repo path that matches none of
 * them, no records left after cleaning, and a missing requested metric. Each failure throws
 * ex-info carrying the metadata.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_parsing$validate_and_parse extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.report-parsing";
    public static final Var getParseOptions = RT.var(NS, "get-parse-options");
    public static final Var absolutePathsButNoRepoPath = RT.var(NS, "absolute-paths-but-no-repo-path");
    public static final Var repoPathDoesNotMatchAbsolutePaths = RT.var(NS, "repo-path-does-not-match-absolute-paths");
    public static final Var metricIsNotAvailable = RT.var(NS, "metric-is-not-available");
    public static final Var removeLocalRepoPaths = RT.var(NS, "remove-local-repo-paths");
    public static final Var addSubpaths = RT.var(NS, "add-subpaths");
    public static final Var noRecordsError = RT.var(NS, "no-records-error");
    public static final Var metricMissingError = RT.var(NS, "metric-missing-error");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var vec = RT.var("clojure.core", "vec");

    public Object invoke(Object parser, Object metadata, Object data) {
        Object repoPath = RT.get(metadata, Keyword.intern("repo-path"));
        Object metric = RT.get(metadata, Keyword.intern("metric"));
        // The parser map must supply a :read-coverage function taking the data and the parse
        // options. vec fully realises its result, so each check below reads the same records.
        Object records = vec.invoke(((IFn) RT.get(parser, Keyword.intern("read-coverage"))).invoke(data, getParseOptions.invoke(metadata)));
        if (RT.booleanCast(absolutePathsButNoRepoPath.invoke(repoPath, records))) {
            throw fail("The coverage data contains absolute paths, but no repo path was given", metadata);
        }
        if (RT.booleanCast(repoPathDoesNotMatchAbsolutePaths.invoke(repoPath, records))) {
            throw fail((String) noRecordsError.deref(), metadata);
        }
        // Repo prefixes are stripped before the subpath is added, so the subpath goes in front of
        // repository-relative paths.
        Object cleaned = addSubpaths.invoke(RT.get(metadata, Keyword.intern("subpath")), removeLocalRepoPaths.invoke(repoPath, records));
        // An empty result, for example when every absolute path lay outside the repository, counts
        // as no records.
        if (RT.seq(cleaned) == null) {
            throw fail((String) noRecordsError.deref(), metadata);
        }
        // The metric check runs on the cleaned records, so records dropped above do not count
        // toward availability.
        if (RT.booleanCast(metricIsNotAvailable.invoke(metric, cleaned))) {
            throw fail((String) metricMissingError.deref(), metadata);
        }
        return cleaned;
    }

    /**
     * Builds the exception without throwing it, so each caller's throw keeps control flow visible
     * to the compiler.
     */
    static RuntimeException fail(String message, Object metadata) {
        return (RuntimeException) exInfo.invoke(message, RT.map(Keyword.intern("metadata"), metadata));
    }
}
