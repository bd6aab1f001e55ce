/*
 * Sets up a Clojure namespace of GitHub GraphQL fetch functions by creating its vars, attaching
 * their metadata and binding each root to a function object or constant. The static initializer
 * first fills every static field through __init0 and __init1, then runs load() while the namespace
 * and class loader bindings are pushed, and pops them afterwards. load() switches into the
 * namespace, runs its loading steps, and binds each var in a fixed sequence, always setting
 * metadata before the root. The constants include page-size limits, a backoff map and a GraphQL
 * ordering literal.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds one static Var and one metadata map per definition. Most definitions are marked private.
 * Seven carry no :private key: order-by-update-at-desc, fetch-specific-issues, fetch-issues,
 * fetch-labels, fetch-pull-requests, fetch-pull-request-numbers and fetch-pull-request-count. The
 * class name keeps underscores where the namespace name has hyphens, and the RT.classForName call
 * in the static block must match that form.
 */
public class github_api_v4__init {
/**
 * Root of clojure.core/in-ns. load() invokes it to create or enter the namespace before any var of
 * that namespace is bound.
 */
public static Var inNsVar;
/**
 * Namespace symbol carrying the doc map as metadata. Symbol equality ignores metadata, so the
 * clojure.core comparison in load() still works by name.
 */
public static AFn nsSymbol;
/**
 * Same doc map as the symbol's metadata. It is installed on the Namespace object itself by
 * resetMeta in load().
 */
public static AFn nsMeta;
/**
 * Compared against nsSymbol in load(). The transaction step runs only when they differ, which is
 * the case for this namespace.
 */
public static AFn clojureCoreSymbol;
public static Var joinDoubleQuotedVar;
public static AFn joinDoubleQuotedMeta;
public static Var getDataVar;
public static AFn getDataMeta;
public static Var continueVar;
public static AFn continueMeta;
public static Var defaultPageSizeVar;
public static AFn defaultPageSizeMeta;
/**
 * Boxed Long 100. It is bound as the root of default-page-size, and the namespace's page size
 * starts here unless a caller passes another.
 */
public static Object defaultPageSizeValue;
public static Var minPageSizeVar;
public static AFn minPageSizeMeta;
/**
 * Boxed Long 10, bound as min-page-size. The shrinking-page-sizes doc string describes page sizes
 * halving from the given size but never dropping below this value.
 */
public static Object minPageSizeValue;
public static Var defaultBackoffVar;
public static AFn defaultBackoffMeta;
/**
 * Map {:time 2000, :rate 2, :max 10000} of Longs, bound as default-backoff. The docs of get-page,
 * get-paged-data and fetch-pull-requests name a :backoff option that controls retries of failing
 * requests.
 */
public static AFn defaultBackoffValue;
public static Var gatewayErrorVar;
public static AFn gatewayErrorMeta;
public static Var shrinkingPageSizesVar;
public static AFn shrinkingPageSizesMeta;
public static Var pagingStrVar;
public static AFn pagingStrMeta;
public static Var getPageVar;
public static AFn getPageMeta;
public static Var getPagedDataVar;
public static AFn getPagedDataMeta;
public static Var makeIssuesQueryFnVar;
public static AFn makeIssuesQueryFnMeta;
public static Var makeLabelsQueryFnVar;
public static AFn makeLabelsQueryFnMeta;
public static Var makePullRequestsQueryFnVar;
public static AFn makePullRequestsQueryFnMeta;
public static Var makePullRequestsNumbersQueryFnVar;
public static AFn makePullRequestsNumbersQueryFnMeta;
public static Var makePullRequestsCountQueryVar;
public static AFn makePullRequestsCountQueryMeta;
public static Var makeSpecificIssuesQueryFnVar;
public static AFn makeSpecificIssuesQueryFnMeta;
/**
 * Unlike the other vars, this one is bound to a plain String rather than a function object. Its
 * metadata has no :private, :doc or :arglists key.
 */
public static Var orderByUpdateAtDescVar;
public static AFn orderByUpdateAtDescMeta;
public static Var fetchSpecificIssuesVar;
public static AFn fetchSpecificIssuesMeta;
public static Var fetchIssuesVar;
public static AFn fetchIssuesMeta;
public static Var fetchLabelsVar;
public static AFn fetchLabelsMeta;
public static Var notOldEnoughFnVar;
public static AFn notOldEnoughFnMeta;
public static Var fetchPullRequestsVar;
public static AFn fetchPullRequestsMeta;
public static Var fetchPullRequestNumbersVar;
public static AFn fetchPullRequestNumbersMeta;
public static Var fetchPullRequestCountVar;
public static AFn fetchPullRequestCountMeta;

static {
        // Both init methods must finish before load() runs, because load() dereferences every
        // static field. A field left null here would make load() fail with a NullPointerException.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and a class loader taken from this
        // class. Code run during load() therefore resolves classes through the same loader that
        // defined this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.pm_data.github.github_api_v4__init").getClassLoader());
        try {
                // Any failure thrown out of load() escapes the static block, and the JVM reports
                // it as a failed class initialization.
                load();
        }
        finally {
                // Placed in finally so the bindings pushed just above are popped even when load()
                // throws. Push and pop must stay paired, or the thread is left with a stale
                // namespace binding.
                Var.popThreadBindings();
        }
}

/**
 * Callers cannot rely on any var of the namespace until this has returned. Each var gets its root
 * inside its own block, so a throw partway through leaves the later vars unbound.
 */
public static void load() {
        {
                // Steps before the first var: enter the namespace through the raw root of in-ns,
                // which skips any thread binding. Next, replace the namespace's metadata with the
                // doc map. Then invoke the loading function object once.
                try {
                        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
                        ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
                        ((IFn)(new github_api_v4$loading__6814__auto____104487())).invoke();
                        // Uses Symbol.equals, which compares namespace and name only. Only a
                        // namespace named clojure.core would skip the transaction step.
                        if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                                // Runs that callable inside a Clojure STM transaction.
                                // runInTransaction retries the callable if the transaction
                                // conflicts, so its body must tolerate being run more than once.
                                LockingTransaction.runInTransaction((Callable)(new github_api_v4$fn__104507()));
                        }
                        {
                                Var joinDoubleQuoted = joinDoubleQuotedVar;
                                // Metadata goes on before the root is bound. This order holds for
                                // every var below, so the var's :private flag, arglists and doc
                                // are present when its value becomes visible.
                                joinDoubleQuoted.setMeta((IPersistentMap)joinDoubleQuotedMeta);
                                // Binds the var's root globally, not just for this thread. Every
                                // thread sees the function object from here on.
                                joinDoubleQuoted.bindRoot(new github_api_v4$join_double_quoted());
                        }
                        {
                                // Bound in the same two-step way. Its metadata records arglists
                                // (api-client query) and marks it private.
                                Var getData = getDataVar;
                                getData.setMeta((IPersistentMap)getDataMeta);
                                getData.bindRoot(new github_api_v4$get_data());
                        }
                        {
                                // The local name differs from the var name continue?, since
                                // continue is a reserved Java word. Only the Java local changes;
                                // the var keeps its Clojure name.
                                Var continueCheck = continueVar;
                                continueCheck.setMeta((IPersistentMap)continueMeta);
                                continueCheck.bindRoot(new github_api_v4$continue_QMARK_());
                        }
                        {
                                Var defaultPageSize = defaultPageSizeVar;
                                defaultPageSize.setMeta((IPersistentMap)defaultPageSizeMeta);
                                // Binds the boxed Long 100 directly, so readers of
                                // default-page-size get a Long rather than a function.
                                defaultPageSize.bindRoot(defaultPageSizeValue);
                        }
                        {
                                Var minPageSize = minPageSizeVar;
                                minPageSize.setMeta((IPersistentMap)minPageSizeMeta);
                                // Binds the boxed Long 10. Together with the default of 100 this
                                // bounds the page sizes the namespace's docs describe.
                                minPageSize.bindRoot(minPageSizeValue);
                        }
                        {
                                Var defaultBackoff = defaultBackoffVar;
                                defaultBackoff.setMeta((IPersistentMap)defaultBackoffMeta);
                                // Binds the backoff map itself as the root. The map's keys are
                                // :time, :rate and :max.
                                defaultBackoff.bindRoot(defaultBackoffValue);
                        }
                        {
                                Var gatewayError = gatewayErrorVar;
                                gatewayError.setMeta((IPersistentMap)gatewayErrorMeta);
                                // Its doc string ties gateway responses 502, 503 and 504 to
                                // queries that may succeed with smaller pages. This pairs it with
                                // shrinking-page-sizes and get-page, whose doc describes retrying
                                // gateway errors with a smaller page each time.
                                gatewayError.bindRoot(new github_api_v4$gateway_error_QMARK_());
                        }
                        {
                                Var shrinkingPageSizes = shrinkingPageSizesVar;
                                shrinkingPageSizes.setMeta((IPersistentMap)shrinkingPageSizesMeta);
                                // Bound after gateway-error? and before paging-str and get-page.
                                // All of them are in place by the time load() returns.
                                shrinkingPageSizes.bindRoot(new github_api_v4$shrinking_page_sizes());
                        }
                        {
                                Var pagingStr = pagingStrVar;
                                pagingStr.setMeta((IPersistentMap)pagingStrMeta);
                                pagingStr.bindRoot(new github_api_v4$paging_str());
                        }
                        {
                                Var getPage = getPageVar;
                                getPage.setMeta((IPersistentMap)getPageMeta);
                                // Per its doc string, returns a page's body together with the page
                                // size that succeeded. That lets get-paged-data keep using the
                                // smaller size for later pages.
                                getPage.bindRoot(new github_api_v4$get_page());
                        }
                        {
                                Var getPagedData = getPagedDataVar;
                                getPagedData.setMeta((IPersistentMap)getPagedDataMeta);
                                // Its metadata lists three arities: (api-client query-fn data-fn),
                                // (+ continue-fn), and (+ continue-fn {:keys [backoff]}).
                                getPagedData.bindRoot(new github_api_v4$get_paged_data());
                        }
                        {
                                Var makeIssuesQueryFn = makeIssuesQueryFnVar;
                                makeIssuesQueryFn.setMeta((IPersistentMap)makeIssuesQueryFnMeta);
                                // Each make-*-query-fn var is bound to a factory. Per the doc
                                // strings, the factory returns a function that turns the paging
                                // part into a full query.
                                makeIssuesQueryFn.bindRoot(new github_api_v4$make_issues_query_fn());
                        }
                        {
                                Var makeLabelsQueryFn = makeLabelsQueryFnVar;
                                makeLabelsQueryFn.setMeta((IPersistentMap)makeLabelsQueryFnMeta);
                                makeLabelsQueryFn.bindRoot(new github_api_v4$make_labels_query_fn());
                        }
                        {
                                Var makePullRequestsQueryFn = makePullRequestsQueryFnVar;
                                makePullRequestsQueryFn.setMeta((IPersistentMap)makePullRequestsQueryFnMeta);
                                makePullRequestsQueryFn.bindRoot(new github_api_v4$make_pull_requests_query_fn());
                        }
                        {
                                Var makePullRequestsNumbersQueryFn = makePullRequestsNumbersQueryFnVar;
                                makePullRequestsNumbersQueryFn.setMeta((IPersistentMap)makePullRequestsNumbersQueryFnMeta);
                                makePullRequestsNumbersQueryFn.bindRoot(new github_api_v4$make_pull_requests_numbers_query_fn());
                        }
                        {
                                Var makePullRequestsCountQuery = makePullRequestsCountQueryVar;
                                makePullRequestsCountQuery.setMeta((IPersistentMap)makePullRequestsCountQueryMeta);
                                // Unlike its neighbours, this var's arglists (owner repo) and doc
                                // describe building one count query rather than a paging-aware
                                // function.
                                makePullRequestsCountQuery.bindRoot(new github_api_v4$make_pull_requests_count_query());
                        }
                        {
                                Var makeSpecificIssuesQueryFn = makeSpecificIssuesQueryFnVar;
                                makeSpecificIssuesQueryFn.setMeta((IPersistentMap)makeSpecificIssuesQueryFnMeta);
                                // Its doc string warns that the search matches ticket ids in
                                // default text fields. Results may therefore include issues that
                                // only mention those numbers.
                                makeSpecificIssuesQueryFn.bindRoot(new github_api_v4$make_specific_issues_query_fn());
                        }
                        {
                                Var orderByUpdateAtDesc = orderByUpdateAtDescVar;
                                orderByUpdateAtDesc.setMeta((IPersistentMap)orderByUpdateAtDescMeta);
                                // GraphQL ordering literal, sorting by UPDATED_AT descending. It
                                // is a public var, so other namespaces may splice it into queries
                                // as order-by.
                                orderByUpdateAtDesc.bindRoot("{field: UPDATED_AT, direction: DESC}");
                        }
                        {
                                Var fetchSpecificIssues = fetchSpecificIssuesVar;
                                fetchSpecificIssues.setMeta((IPersistentMap)fetchSpecificIssuesMeta);
                                // Public entry point taking (api-client owner repo ticket-ids).
                                // Its doc says it throws when API calls fail rather than returning
                                // partial data.
                                fetchSpecificIssues.bindRoot(new github_api_v4$fetch_specific_issues());
                        }
                        {
                                Var fetchIssues = fetchIssuesVar;
                                fetchIssues.setMeta((IPersistentMap)fetchIssuesMeta);
                                // Public, with arglists (api-client owner repo search-options).
                                // Its doc string matches fetch-specific-issues.
                                fetchIssues.bindRoot(new github_api_v4$fetch_issues());
                        }
                        {
                                Var fetchLabels = fetchLabelsVar;
                                fetchLabels.setMeta((IPersistentMap)fetchLabelsMeta);
                                // Public, with arglists (api-client owner repo) and no search
                                // options.
                                fetchLabels.bindRoot(new github_api_v4$fetch_labels());
                        }
                        {
                                Var notOldEnoughFn = notOldEnoughFnVar;
                                notOldEnoughFn.setMeta((IPersistentMap)notOldEnoughFnMeta);
                                // The var name ->not-old-enough-fn keeps its arrow prefix. Its
                                // private metadata records one argument, since.
                                notOldEnoughFn.bindRoot(new github_api_v4$__GT_not_old_enough_fn());
                        }
                        {
                                Var fetchPullRequests = fetchPullRequestsVar;
                                fetchPullRequests.setMeta((IPersistentMap)fetchPullRequestsMeta);
                                // Public. Its doc says the search option :backoff overrides the
                                // default backoff between retries.
                                fetchPullRequests.bindRoot(new github_api_v4$fetch_pull_requests());
                        }
                        {
                                Var fetchPullRequestNumbers = fetchPullRequestNumbersVar;
                                fetchPullRequestNumbers.setMeta((IPersistentMap)fetchPullRequestNumbersMeta);
                                // Public, taking (api-client owner repo search-options) like
                                // fetch-pull-requests.
                                fetchPullRequestNumbers.bindRoot(new github_api_v4$fetch_pull_request_numbers());
                        }
                        {
                                Var fetchPullRequestCount = fetchPullRequestCountVar;
                                fetchPullRequestCount.setMeta((IPersistentMap)fetchPullRequestCountMeta);
                                // Last var bound. Its arglists (api-client owner repo) take no
                                // search options.
                                fetchPullRequestCount.bindRoot(new github_api_v4$fetch_pull_request_count());
                        }
                } catch (Throwable undeclared$) {
                        // Rethrows the caught throwable unchanged, checked ones included, even
                        // though load() declares no exceptions.
                        throw sneakyThrow(undeclared$);
                }
        }
}

/**
 * Creates or looks up the first batch of vars and builds their metadata maps. Later code reads
 * them through the static fields.
 */
public static void __init0() {
        // RT.var interns the var in the named namespace, creating that namespace if needed. The
        // result is the same Var object on every call.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // The symbol's doc map is built separately from nsMeta, but the two maps hold the same doc
        // string.
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "ixravan.features.pm-data.github.github-api-v4")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Contains methods for fetching data over the GitHub Graph QL API.\n   Queries and paging but nothing more is handled here, with the requested json data returned as clojure collections"));
        nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Contains methods for fetching data over the GitHub Graph QL API.\n   Queries and paging but nothing more is handled here, with the requested json data returned as clojure collections");
        // Interned without metadata, so only its name matters in the equality check in load().
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        // The namespace string uses hyphens, unlike the underscored Java package. Var names must
        // match the hyphenated form for other Clojure code to resolve them.
        joinDoubleQuotedVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "join-double-quoted");
        // Metadata keys are :private, :arglists, and position entries :line, :column and :file.
        // Arglists is a list of vectors, one vector per arity.
        joinDoubleQuotedMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "separator"), Symbol.intern(null, "labels"))})), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        getDataVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "get-data");
        getDataMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "query"))})), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        continueVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "continue?");
        continueMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        defaultPageSizeVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "default-page-size");
        // Constant vars get metadata without :arglists, since they hold values rather than
        // functions.
        defaultPageSizeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        // Stored as a Long so the bound value matches Clojure's default integer type.
        defaultPageSizeValue = Long.valueOf(100L);
        minPageSizeVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "min-page-size");
        minPageSizeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        minPageSizeValue = Long.valueOf(10L);
        defaultBackoffVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "default-backoff");
        defaultBackoffMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        // RT.map builds an immutable map from alternating keys and values. Here that gives :time
        // 2000, :rate 2 and :max 10000.
        defaultBackoffValue = (AFn)RT.map(RT.keyword(null, "time"), Long.valueOf(2000L), RT.keyword(null, "rate"), Long.valueOf(2L), RT.keyword(null, "max"), Long.valueOf(10000L));
        gatewayErrorVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "gateway-error?");
        // Private metadata with one argument e plus a doc string about gateway timeouts.
        gatewayErrorMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "e"))})), RT.keyword(null, "doc"), "GitHub answers 502/503/504 when a query runs into its execution time limit (or when it struggles).\n   Such queries usually succeed when asking for less data per request.", RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        shrinkingPageSizesVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "shrinking-page-sizes");
        // The doc string marks the sequence as lazy, so callers take only as many sizes as retries
        // they attempt.
        shrinkingPageSizesMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "page-size"))})), RT.keyword(null, "doc"), "Lazy page sizes for consecutive attempts: the given one first, then half of the previous one,\n   but never below min-page-size", RT.keyword(null, "line"), Integer.valueOf(38), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        pagingStrVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "paging-str");
        pagingStrMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "after"), Symbol.intern(null, "page-size"))})), RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        getPageVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "get-page");
        // The third argument is a destructuring map {:keys [after page-size backoff]}, built as a
        // map whose :keys entry is a vector of symbols.
        getPageMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "query-fn"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "after"), Symbol.intern(null, "page-size"), Symbol.intern(null, "backoff"))))})), RT.keyword(null, "doc"), "Fetches one page and returns its body together with the page size that worked.\n   Gateway errors are retried with backoff, asking for a smaller page each time (the cursor\n   stays valid when the page size changes). See `ixravan.util.retry/exponential-backoff` for backoff.", RT.keyword(null, "line"), Integer.valueOf(47), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        getPagedDataVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "get-paged-data");
        // Three arglist vectors give three arities. The longest adds an options map destructuring
        // backoff.
        getPagedDataMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "query-fn"), Symbol.intern(null, "data-fn")), Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "query-fn"), Symbol.intern(null, "data-fn"), Symbol.intern(null, "continue-fn")), Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "query-fn"), Symbol.intern(null, "data-fn"), Symbol.intern(null, "continue-fn"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "backoff"))))})), RT.keyword(null, "doc"), "Does a paged graphQL query. When a page needs a smaller page size, the following pages keep using it.\n   Option :backoff controls the retries of failing requests.", RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        makeIssuesQueryFnVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "make-issues-query-fn");
        // Arglists (owner repo filters order-by). Filters and ordering are fixed when the factory
        // is called; only paging varies per request.
        makeIssuesQueryFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "filters"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an issues query", RT.keyword(null, "line"), Integer.valueOf(86), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        makeLabelsQueryFnVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "make-labels-query-fn");
        makeLabelsQueryFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "owner"), Symbol.intern(null, "repo"))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an projects query", RT.keyword(null, "line"), Integer.valueOf(117), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        makePullRequestsQueryFnVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-query-fn");
        makePullRequestsQueryFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an pull requests query.\n  Use 50-item pages (instead of 100) to try to workaround occasional timeouts - see https://tracker.example/t/TICKET-1", RT.keyword(null, "line"), Integer.valueOf(140), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        makePullRequestsNumbersQueryFnVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-numbers-query-fn");
        makePullRequestsNumbersQueryFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an pull requests query", RT.keyword(null, "line"), Integer.valueOf(174), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        makePullRequestsCountQueryVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-count-query");
        makePullRequestsCountQueryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "owner"), Symbol.intern(null, "repo"))})), RT.keyword(null, "doc"), "Creates a pull requests count query", RT.keyword(null, "line"), Integer.valueOf(196), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        makeSpecificIssuesQueryFnVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "make-specific-issues-query-fn");
        // Arglists (owner repo ticket-ids). The ids are fixed when the factory is called, and
        // paging is supplied later.
        makeSpecificIssuesQueryFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "ticket-ids"))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an issues query.\n   Actually searches for the ticked ids in the default fields, meaning that it will\n   return issues having the nbrs in titles/comments and not just the issues with those nbrs", RT.keyword(null, "line"), Integer.valueOf(208), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        orderByUpdateAtDescVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "order-by-update-at-desc");
        // Only position entries, no :private key, so this constant is reachable from other
        // namespaces.
        orderByUpdateAtDescMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(240), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        fetchSpecificIssuesVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-specific-issues");
        // No :private key. This var is part of the namespace's public surface.
        fetchSpecificIssuesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "ticket-ids"))})), RT.keyword(null, "doc"), "Fetches issues from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), Integer.valueOf(242), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        fetchIssuesVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-issues");
        fetchIssuesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "search-options"))})), RT.keyword(null, "doc"), "Fetches issues from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), Integer.valueOf(249), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        fetchLabelsVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-labels");
        fetchLabelsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "owner"), Symbol.intern(null, "repo"))})), RT.keyword(null, "doc"), "Fetches labels from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), Integer.valueOf(260), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
}

/**
 * Fills the last four var and metadata fields. It must run after __init0 and before load().
 */
public static void __init1() {
        // Interned under the literal name ->not-old-enough-fn, matching the name the field holds.
        notOldEnoughFnVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "->not-old-enough-fn");
        // Private, with a single argument since and no doc string.
        notOldEnoughFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "since"))})), RT.keyword(null, "line"), Integer.valueOf(267), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        fetchPullRequestsVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-pull-requests");
        // The doc string spans two lines, separated by a newline and indentation inside the
        // string.
        fetchPullRequestsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "search-options"))})), RT.keyword(null, "doc"), "Fetches pull requests from the remote GitHub API. Throws when the API calls fail.\n   Search option :backoff overrides the backoff between retries of failed requests.", RT.keyword(null, "line"), Integer.valueOf(273), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        fetchPullRequestNumbersVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-pull-request-numbers");
        fetchPullRequestNumbersMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "owner"), Symbol.intern(null, "repo"), Symbol.intern(null, "search-options"))})), RT.keyword(null, "doc"), "Fetches pull requests from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), Integer.valueOf(287), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        fetchPullRequestCountVar = (Var)RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-pull-request-count");
        fetchPullRequestCountMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-client"), Symbol.intern(null, "owner"), Symbol.intern(null, "repo"))})), RT.keyword(null, "doc"), "Fetches pull requests count from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), Integer.valueOf(298), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
}

// Rethrows any throwable, checked ones included, without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th)throws T {
        // The cast to T is unchecked and erased, so the given throwable is thrown as-is without
        // wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(x)
        // so that the statement ends the code path.
        throw (T)th;
}
}
