/*
 * Loads the Clojure namespace ixravan.features.repository-provider.github.review. The static
 * initializer first fills the static fields with interned vars, symbols, keywords and metadata
 * maps. Then load makes the namespace current and binds each var's root to a function object,
 * along with its metadata. The fields are state shared by __init0, __init1 and load, so both init
 * methods must finish before load reads them. Every var but one gets a new review$ function
 * instance; *sticky-api* is made dynamic and bound to a map from operation keywords to functions
 * read from other vars' roots at that moment.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Static initialization for namespace ixravan.features.repository-provider.github.review.
 */
public class review__init {
    /**
     * clojure.core/in-ns, invoked at the start of load to make this namespace current before
     * anything is defined in it.
     */
    static public Var inNsVar;
    /**
     * Unqualified symbol naming this namespace; it is both the argument passed to in-ns and the
     * value compared against clojureCoreSymbol in load.
     */
    static public AFn namespaceSymbol;
    static public AFn clojureCoreSymbol;
    /**
     * Each definition has a pair: a Var interned in this namespace and an AFn metadata map set on
     * that var during load; the pairs below follow the same pattern.
     */
    static public Var runTagVar;
    static public AFn runTagMeta;
    static public Var addRunTagVar;
    static public AFn addRunTagMeta;
    static public Var defaultFromCollVar;
    static public AFn defaultFromCollMeta;
    static public Var restApiToInternalVar;
    static public AFn restApiToInternalMeta;
    static public Var submitReviewVar;
    static public AFn submitReviewMeta;
    static public Var deleteOldReviewsVar;
    static public AFn deleteOldReviewsMeta;
    static public Var deleteUnusedCommentsVar;
    static public AFn deleteUnusedCommentsMeta;
    static public Var addCommentsToReviewVar;
    static public AFn addCommentsToReviewMeta;
    static public Var findCommentIdsVar;
    static public AFn findCommentIdsMeta;
    static public Var pullRequestUrlVar;
    static public AFn pullRequestUrlMeta;
    static public Var pullRequestDiffVar;
    static public AFn pullRequestDiffMeta;
    static public Var expandApiCommentVar;
    static public AFn expandApiCommentMeta;
    static public Var matchToIdsVar;
    static public AFn matchToIdsMeta;
    static public Var cleanAndGetReviewStateVar;
    static public AFn cleanAndGetReviewStateMeta;
    static public Var fixSingleLineCommentVar;
    static public AFn fixSingleLineCommentMeta;
    static public Var changeSideLineVar;
    static public AFn changeSideLineMeta;
    static public Var commentLocationVar;
    static public AFn commentLocationMeta;
    static public Var newCodeHealthCommentsVar;
    static public AFn newCodeHealthCommentsMeta;
    static public Var reviewSpecVar;
    static public AFn reviewSpecMeta;
    static public Var createReviewVar;
    static public AFn createReviewMeta;
    static public Var addCommentsAndSubmitVar;
    static public AFn addCommentsAndSubmitMeta;
    static public Var newReviewVar;
    static public AFn newReviewMeta;
    static public Var reviewsWithVisibilityVar;
    static public AFn reviewsWithVisibilityMeta;
    /**
     * This var gets no function root; load binds it to a keyword-to-function map instead, and the
     * keyword and Var fields that follow, up to newReviewKeyword, exist only to build that map.
     */
    static public Var stickyApiVar;
    static public AFn stickyApiMeta;
    /**
     * Keywords are interned, so every use of :my-login shares one instance, and map lookups by it
     * compare by identity.
     */
    static public Keyword myLoginKeyword;
    /**
     * Vars like this one live in the ...github.api namespace rather than here; this class only
     * reads their roots and never binds them.
     */
    static public Var getMyLoginVar;
    static public Keyword reviewsKeyword;
    static public Keyword reviewCommentsKeyword;
    static public Var getOurReviewCommentsVar;
    static public Keyword deleteReviewsKeyword;
    static public Var deleteReviewsVar;
    static public Keyword minimizeReviewsKeyword;
    static public Var minimizeReviewsVar;
    static public Keyword updateReviewBodyKeyword;
    static public Var updateReviewBodyVar;
    static public Keyword newReviewKeyword;
    /**
     * From here on, the pairs are private helpers and sticky-review, all bound after *sticky-api*
     * in load.
     */
    static public Var shownReviewsVar;
    static public AFn shownReviewsMeta;
    static public Var pendingLeftoversVar;
    static public AFn pendingLeftoversMeta;
    static public Var tidyReviewsVar;
    static public AFn tidyReviewsMeta;
    static public Var sameCommentsVar;
    static public AFn sameCommentsMeta;
    static public Var editInPlaceVar;
    static public AFn editInPlaceMeta;
    static public Var stickyReviewVar;
    static public AFn stickyReviewMeta;
    
    /**
     * Interns the vars of the first group of definitions and builds their metadata maps; it only
     * writes static fields and invokes none of the bound functions, so it can run before the
     * namespace is made current.
     */
    static public void __init0(){
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    // Symbol.intern with a null namespace makes an unqualified symbol; the cast to AFn holds
    // because Symbol extends AFn.
    namespaceSymbol = ((AFn)(Symbol.intern(null, "ixravan.features.repository-provider.github.review")));
    clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
    // RT.var finds or creates the named namespace and interns the var in it, so the var exists
    // from here on but has no root until load binds one.
    runTagVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "run-tag");
    // The arglists value is a list with one vector per arity; here there is a single vector
    // [check-name], so run-tag is recorded as taking one argument. The remaining entries are
    // location keys that tools report.
    runTagMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "check-name"))})), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    addRunTagVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "add-run-tag");
    addRunTagMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "check-name"))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    defaultFromCollVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "default-from-coll");
    // Only definitions with a docstring get a :doc entry; run-tag's map above carries arglists and
    // location keys only.
    defaultFromCollMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "coll"), Symbol.intern(null, "k"), Symbol.intern(null, "coll2"))})), RT.keyword(null, "doc"), "If key k is missing from an item in coll, then a value is taken from coll2 to set that value", RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    restApiToInternalVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "rest-api->internal");
    restApiToInternalMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "comment"))})), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    submitReviewVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "submit-review!");
    // With :review/keys destructuring, [node-id body pull-request-url] reads the namespaced keys
    // :review/node-id, :review/body and :review/pull-request-url from the first argument. The
    // recorded arglists therefore expect a review map with review-qualified keys, followed by
    // authed-client and event as plain positional arguments.
    submitReviewMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword("review", "keys"), Tuple.create(Symbol.intern(null, "node-id"), Symbol.intern(null, "body"), Symbol.intern(null, "pull-request-url"))), Symbol.intern(null, "authed-client"), Symbol.intern(null, "event"))})), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    deleteOldReviewsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "delete-old-reviews!");
    // delete-old-reviews! is recorded with four positional arguments and no destructuring, and no
    // :doc entry.
    deleteOldReviewsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "reviewer"), Symbol.intern(null, "run-tag"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    deleteUnusedCommentsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "delete-unused-comments!");
    deleteUnusedCommentsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "prev-comments"), Symbol.intern(null, "new-comments"))})), RT.keyword(null, "doc"), "Deletes any ongoing pending review and any old comments that are no longer needed.\n\n  Comments to delete is list of node IDs", RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    addCommentsToReviewVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "add-comments-to-review!");
    // The :as review entry binds the whole map as well, so the arglists show both destructured
    // keys, :review/node-id and :review/comments, and the full review map.
    addCommentsToReviewMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword("review", "keys"), Tuple.create(Symbol.intern(null, "node-id"), Symbol.intern(null, "comments")), RT.keyword(null, "as"), Symbol.intern(null, "review")), Symbol.intern(null, "authed-client"))})), RT.keyword(null, "doc"), "Adds comments that are not on PR already (i.e. don't have id and node-id)\n  to the pending review, adds node-id to the comments.", RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    findCommentIdsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "find-comment-ids");
    findCommentIdsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword("review", "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "comments"), Symbol.intern(null, "pull-request-url")), RT.keyword(null, "as"), Symbol.intern(null, "review")), Symbol.intern(null, "authed-client"))})), RT.keyword(null, "doc"), "Adds REST API HTML Url to comments that only have node-id but not link.", RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    pullRequestUrlVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "pull-request-url");
    // This uses plain :keys, unlike the :review/keys forms above, so the first argument is read by
    // the unqualified keys :owner-login and :repo-slug; pr-id is positional.
    pullRequestUrlMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"))), Symbol.intern(null, "pr-id"))})), RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    pullRequestDiffVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "pull-request-diff");
    pullRequestDiffMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request-url"))})), RT.keyword(null, "doc"), "Returns pull request as a diff", RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    expandApiCommentVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "expand-api-comment");
    expandApiCommentMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-comment"))})), RT.keyword(null, "doc"), "Expands a comment returned by API to possible comments we've used to post it.\n\n  When you get comments back from GitHub API, the model is filled out with extra data which wasn't provided\n  when you've posted it. E.g.: you've posted a comment with :position 1 and it comes back with :line 355, or\n  you've posted a comment with no position, just :line 200, and it comes back with :position 75.\n\n  This complicates matters of what existing comment same as the new comment immensely. Here we try to reduce\n  the API comment form to possible forms that a new comment would come in.", RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    matchToIdsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "match-to-ids");
    matchToIdsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "prev-comments"), Symbol.intern(null, "new-comments"))})), RT.keyword(null, "doc"), "Compares previous comments (i.e. existing comments returned by GH API and the comments-to-be-posted).\n\n  Returns new-comments but with node-id and link added if there is an existing comment on the PR that matches this.\n\n  Result URL changes between delta runs, so we make sure to remove it before comparing.\n\n  If an existing comment is 'outdated' it will have a position nil, which won't match new comment's\n  position 1. Currently, we will let old comment get deleted and new one posted, but we need to keep an eye on\n  this.", RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    cleanAndGetReviewStateVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "clean-and-get-review-state");
    cleanAndGetReviewStateMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "run-tag"))})), RT.keyword(null, "doc"), "Return any existing comments in previous review, converted to internal representation.\n\n  Removes any pending reviews that got left behind any unsuccessful runs.", RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    fixSingleLineCommentVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "fix-single-line-comment");
    // fix-single-line-comment destructures the camelCase keys :startLine, :side, :line and
    // :startSide, while most other arglists here use kebab-case names. A map spelled any other way
    // leaves those bindings nil, since destructuring yields nil for missing keys.
    fixSingleLineCommentMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "startLine"), Symbol.intern(null, "side"), Symbol.intern(null, "line"), Symbol.intern(null, "startSide")), RT.keyword(null, "as"), Symbol.intern(null, "c")))})), RT.keyword(null, "doc"), "If comment is single line, then it mustn't have start+end, just line.", RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    changeSideLineVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "change-side-line");
    changeSideLineMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "diff"))})), RT.keyword(null, "doc"), "Returns side of the change and the line of the change", RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    commentLocationVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "comment-location");
    commentLocationMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-name"), Symbol.intern(null, "old-file-name")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")), Symbol.intern(null, "diff"))})), RT.keyword(null, "doc"), "Returns comment location, path, etc.... as a github compatible map.", RT.keyword(null, "line"), 166, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    newCodeHealthCommentsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "new-code-health-comments");
    newCodeHealthCommentsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "filtered-findings")), RT.keyword(null, "as"), Symbol.intern(null, "pr-presentable")), Symbol.intern(null, "locator"))})), RT.keyword(null, "doc"), "Code Health comments", RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    reviewSpecVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "review-spec");
    // review-spec is recorded with four positional arguments, the last named body-fn; no metadata
    // here states what that function receives.
    reviewSpecMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sha"), Symbol.intern(null, "comments"), Symbol.intern(null, "review-name"), Symbol.intern(null, "body-fn"))})), RT.keyword(null, "line"), 201, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    createReviewVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "create-review!");
    // create-review! reads :review/pull-request-url, :review/sha and :review/body, keeps the whole
    // map as review, and takes approve? positionally. add-comments-and-submit below has the same
    // shape, but with node-id and comments.
    createReviewMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword("review", "keys"), Tuple.create(Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "sha"), Symbol.intern(null, "body")), RT.keyword(null, "as"), Symbol.intern(null, "review")), Symbol.intern(null, "authed-client"), Symbol.intern(null, "approve?"))})), RT.keyword(null, "doc"), "Creates a pending review, prepare data structure representing the review", RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    addCommentsAndSubmitVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "add-comments-and-submit");
    addCommentsAndSubmitMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword("review", "keys"), Tuple.create(Symbol.intern(null, "node-id"), Symbol.intern(null, "comments")), RT.keyword(null, "as"), Symbol.intern(null, "review")), Symbol.intern(null, "authed-client"), Symbol.intern(null, "approve?"))})), RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    newReviewVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "new-review");
    newReviewMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "review-spec"), Symbol.intern(null, "approve?"))})), RT.keyword(null, "line"), 238, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    // reviews-with-visibility is interned here, but its metadata map is built in __init1, so both
    // methods must run before load sets that map on the var.
    reviewsWithVisibilityVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "reviews-with-visibility");
    }
    
    /**
     * Continues __init0 with the remaining metadata maps, the *sticky-api* var with the keywords
     * and api-namespace vars that feed its map, and then the private helpers and sticky-review.
     */
    static public void __init1(){
    // :private true keeps other namespaces from referring to this var by name, though its function
    // still leaves this namespace as the :reviews value of *sticky-api*.
    reviewsWithVisibilityMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "reviewer"))})), RT.keyword(null, "line"), 254, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    stickyApiVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "*sticky-api*");
    // :dynamic true here only records the flag in metadata; what lets binding work at runtime is
    // the setDynamic call in load.
    stickyApiMeta = ((AFn)(RT.map(RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), 258, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj", RT.keyword(null, "doc"), "The GitHub operations of `sticky-review`. Dynamic so unit tests can inject an in-memory adapter.")));
    myLoginKeyword = (Keyword)RT.keyword(null, "my-login");
    // RT.var on another namespace only interns the var there. If that namespace has not bound a
    // root by the time load reads it, the map holds Clojure's unbound placeholder rather than a
    // function.
    getMyLoginVar = (Var)RT.var("ixravan.features.repository-provider.github.api", "get-my-login");
    reviewsKeyword = (Keyword)RT.keyword(null, "reviews");
    reviewCommentsKeyword = (Keyword)RT.keyword(null, "review-comments");
    getOurReviewCommentsVar = (Var)RT.var("ixravan.features.repository-provider.github.api", "get-our-review-comments");
    deleteReviewsKeyword = (Keyword)RT.keyword(null, "delete-reviews");
    deleteReviewsVar = (Var)RT.var("ixravan.features.repository-provider.github.api", "delete-reviews");
    minimizeReviewsKeyword = (Keyword)RT.keyword(null, "minimize-reviews");
    minimizeReviewsVar = (Var)RT.var("ixravan.features.repository-provider.github.api", "minimize-reviews");
    updateReviewBodyKeyword = (Keyword)RT.keyword(null, "update-review-body");
    updateReviewBodyVar = (Var)RT.var("ixravan.features.repository-provider.github.api", "update-review-body");
    // :new-review pairs with this namespace's own new-review root, so anything reading the map
    // gets the same function that direct callers of new-review get.
    newReviewKeyword = (Keyword)RT.keyword(null, "new-review");
    shownReviewsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "shown-reviews");
    // shown-reviews and pending-leftovers below have identical recorded arglists, [reviews
    // run-tag], and both are private.
    shownReviewsMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "reviews"), Symbol.intern(null, "run-tag"))})), RT.keyword(null, "doc"), "Our submitted reviews of this name that the PR still shows, oldest first; the last is live.", RT.keyword(null, "line"), 268, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    pendingLeftoversVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "pending-leftovers");
    pendingLeftoversMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "reviews"), Symbol.intern(null, "run-tag"))})), RT.keyword(null, "doc"), "Pending reviews a failed run left behind: ours by name, or without a body.", RT.keyword(null, "line"), 276, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    tidyReviewsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "tidy-reviews!");
    tidyReviewsMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "leftovers"), Symbol.intern(null, "stale"))})), RT.keyword(null, "doc"), "What `new-review` cleans up on every run, kept for the run that only edits: pending leftovers\n  are deleted, and reviews older than the live one that are still shown are minimized.", RT.keyword(null, "line"), 284, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    sameCommentsVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "same-comments?");
    sameCommentsMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "prev-comments"), Symbol.intern(null, "comments"))})), RT.keyword(null, "doc"), "Whether the review's comments are exactly the ones already on the PR.", RT.keyword(null, "line"), 291, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    editInPlaceVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "edit-in-place?");
    editInPlaceMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "live"), Symbol.intern(null, "approve?"), Symbol.intern(null, "prev-comments"), Symbol.intern(null, "comments"))})), RT.keyword(null, "doc"), "A review's state cannot be edited and its comments cannot be moved. So the body is edited in\n  place only when the live review already gives the same verdict about the same lines.", RT.keyword(null, "line"), 297, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    stickyReviewVar = (Var)RT.var("ixravan.features.repository-provider.github.review", "sticky-review");
    // sticky-review's recorded arglists match new-review's exactly (authed-client,
    // pull-request-url, review-spec, approve?), so either can be called with the same four
    // arguments.
    stickyReviewMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "review-spec"), Symbol.intern(null, "approve?"))})), RT.keyword(null, "doc"), "Posts a review as `new-review` does, unless our live review already gives the same verdict\n  about the same lines: then that review's body is replaced and nothing new is posted.", RT.keyword(null, "line"), 304, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/review.clj")));
    }
    
    /**
     * Runs with *ns* thread-bound, which the static block arranges. It makes the namespace
     * current, runs two setup functions, then binds every var in turn. The order of blocks
     * matters: *sticky-api* reads the roots of reviews-with-visibility and new-review, so both
     * must be bound above it.
     */
    static public void load() {
    try{
      ((IFn)(inNsVar.getRawRoot())).invoke(namespaceSymbol);
      (new review$loading__6814__auto____79969()).invoke();
      // Symbol.equals compares namespace and name, and these two symbols never match, so the
      // transaction below runs on every load.
      if (!(((Symbol)(namespaceSymbol)).equals(clojureCoreSymbol))) {
        // runInTransaction runs review$fn__81678 inside a ref transaction and may retry it on
        // conflict, so anything that function does besides ref updates can happen more than once.
        LockingTransaction.runInTransaction(new review$fn__81678());
      }
      {
      // Every block follows the same three steps: take the var, replace its metadata, and bind its
      // root to a fresh function instance. Clojure's setMeta also adds the var's :name and :ns, so
      // the maps above need not carry them.
      Var __wrapvar = (Var)(Var)(runTagVar);
      __wrapvar.setMeta((IPersistentMap)(runTagMeta));
      // bindRoot sets the value seen by every thread that has no thread binding; these vars are
      // not dynamic, so the root is the only value they have.
      __wrapvar.bindRoot(((new review$run_tag())));
      }
      {
      Var __wrapvar = (Var)(Var)(addRunTagVar);
      __wrapvar.setMeta((IPersistentMap)(addRunTagMeta));
      __wrapvar.bindRoot(((new review$add_run_tag())));
      }
      {
      Var __wrapvar = (Var)(Var)(defaultFromCollVar);
      __wrapvar.setMeta((IPersistentMap)(defaultFromCollMeta));
      __wrapvar.bindRoot(((new review$default_from_coll())));
      }
      {
      Var __wrapvar = (Var)(Var)(restApiToInternalVar);
      __wrapvar.setMeta((IPersistentMap)(restApiToInternalMeta));
      __wrapvar.bindRoot(((new review$rest_api__GT_internal())));
      }
      {
      Var __wrapvar = (Var)(Var)(submitReviewVar);
      __wrapvar.setMeta((IPersistentMap)(submitReviewMeta));
      __wrapvar.bindRoot(((new review$submit_review_BANG_())));
      }
      {
      Var __wrapvar = (Var)(Var)(deleteOldReviewsVar);
      __wrapvar.setMeta((IPersistentMap)(deleteOldReviewsMeta));
      __wrapvar.bindRoot(((new review$delete_old_reviews_BANG_())));
      }
      {
      Var __wrapvar = (Var)(Var)(deleteUnusedCommentsVar);
      __wrapvar.setMeta((IPersistentMap)(deleteUnusedCommentsMeta));
      __wrapvar.bindRoot(((new review$delete_unused_comments_BANG_())));
      }
      {
      Var __wrapvar = (Var)(Var)(addCommentsToReviewVar);
      __wrapvar.setMeta((IPersistentMap)(addCommentsToReviewMeta));
      __wrapvar.bindRoot(((new review$add_comments_to_review_BANG_())));
      }
      {
      Var __wrapvar = (Var)(Var)(findCommentIdsVar);
      __wrapvar.setMeta((IPersistentMap)(findCommentIdsMeta));
      __wrapvar.bindRoot(((new review$find_comment_ids())));
      }
      {
      Var __wrapvar = (Var)(Var)(pullRequestUrlVar);
      __wrapvar.setMeta((IPersistentMap)(pullRequestUrlMeta));
      __wrapvar.bindRoot(((new review$pull_request_url())));
      }
      {
      Var __wrapvar = (Var)(Var)(pullRequestDiffVar);
      __wrapvar.setMeta((IPersistentMap)(pullRequestDiffMeta));
      __wrapvar.bindRoot(((new review$pull_request_diff())));
      }
      {
      Var __wrapvar = (Var)(Var)(expandApiCommentVar);
      __wrapvar.setMeta((IPersistentMap)(expandApiCommentMeta));
      __wrapvar.bindRoot(((new review$expand_api_comment())));
      }
      {
      Var __wrapvar = (Var)(Var)(matchToIdsVar);
      __wrapvar.setMeta((IPersistentMap)(matchToIdsMeta));
      __wrapvar.bindRoot(((new review$match_to_ids())));
      }
      {
      Var __wrapvar = (Var)(Var)(cleanAndGetReviewStateVar);
      __wrapvar.setMeta((IPersistentMap)(cleanAndGetReviewStateMeta));
      __wrapvar.bindRoot(((new review$clean_and_get_review_state())));
      }
      {
      Var __wrapvar = (Var)(Var)(fixSingleLineCommentVar);
      __wrapvar.setMeta((IPersistentMap)(fixSingleLineCommentMeta));
      __wrapvar.bindRoot(((new review$fix_single_line_comment())));
      }
      {
      Var __wrapvar = (Var)(Var)(changeSideLineVar);
      __wrapvar.setMeta((IPersistentMap)(changeSideLineMeta));
      __wrapvar.bindRoot(((new review$change_side_line())));
      }
      {
      Var __wrapvar = (Var)(Var)(commentLocationVar);
      __wrapvar.setMeta((IPersistentMap)(commentLocationMeta));
      __wrapvar.bindRoot(((new review$comment_location())));
      }
      {
      Var __wrapvar = (Var)(Var)(newCodeHealthCommentsVar);
      __wrapvar.setMeta((IPersistentMap)(newCodeHealthCommentsMeta));
      __wrapvar.bindRoot(((new review$new_code_health_comments())));
      }
      {
      Var __wrapvar = (Var)(Var)(reviewSpecVar);
      __wrapvar.setMeta((IPersistentMap)(reviewSpecMeta));
      __wrapvar.bindRoot(((new review$review_spec())));
      }
      {
      Var __wrapvar = (Var)(Var)(createReviewVar);
      __wrapvar.setMeta((IPersistentMap)(createReviewMeta));
      __wrapvar.bindRoot(((new review$create_review_BANG_())));
      }
      {
      Var __wrapvar = (Var)(Var)(addCommentsAndSubmitVar);
      __wrapvar.setMeta((IPersistentMap)(addCommentsAndSubmitMeta));
      __wrapvar.bindRoot(((new review$add_comments_and_submit())));
      }
      {
      Var __wrapvar = (Var)(Var)(newReviewVar);
      __wrapvar.setMeta((IPersistentMap)(newReviewMeta));
      // new-review must be bound before the *sticky-api* block, which captures this root as the
      // :new-review entry.
      __wrapvar.bindRoot(((new review$new_review())));
      }
      {
      Var __wrapvar = (Var)(Var)(reviewsWithVisibilityVar);
      __wrapvar.setMeta((IPersistentMap)(reviewsWithVisibilityMeta));
      // Likewise, this root is captured as the :reviews entry of *sticky-api*; moving this block
      // below that one would put an unbound placeholder in the map.
      __wrapvar.bindRoot(((new review$reviews_with_visibility())));
      }
      {
      // *sticky-api* is a dynamic map from operation keyword to the function doing it
      Var __wrapvar = stickyApiVar.setDynamic(true);
      // setDynamic returns the var itself, so the metadata lands on the same var, and replacing
      // the metadata does not clear the dynamic flag set just before.
      __wrapvar.setMeta((IPersistentMap)(stickyApiMeta));
      // Seven entries, each a root read once here, so a later bindRoot on getMyLoginVar or the
      // others does not reach this map, while a thread binding of *sticky-api* replaces the whole
      // map for that thread. mapUniqueKeys does not check for duplicates, so any new entry needs a
      // key not already present.
      __wrapvar.bindRoot(RT.mapUniqueKeys(myLoginKeyword, getMyLoginVar.getRawRoot(), reviewsKeyword, reviewsWithVisibilityVar.getRawRoot(), reviewCommentsKeyword, getOurReviewCommentsVar.getRawRoot(), deleteReviewsKeyword, deleteReviewsVar.getRawRoot(), minimizeReviewsKeyword, minimizeReviewsVar.getRawRoot(), updateReviewBodyKeyword, updateReviewBodyVar.getRawRoot(), newReviewKeyword, newReviewVar.getRawRoot()));
      }
      {
      Var __wrapvar = (Var)(Var)(shownReviewsVar);
      __wrapvar.setMeta((IPersistentMap)(shownReviewsMeta));
      // shown-reviews and the private helpers after it are bound after *sticky-api*; that order is
      // harmless because the map holds none of their roots.
      __wrapvar.bindRoot(((new review$shown_reviews())));
      }
      {
      Var __wrapvar = (Var)(Var)(pendingLeftoversVar);
      __wrapvar.setMeta((IPersistentMap)(pendingLeftoversMeta));
      __wrapvar.bindRoot(((new review$pending_leftovers())));
      }
      {
      Var __wrapvar = (Var)(Var)(tidyReviewsVar);
      __wrapvar.setMeta((IPersistentMap)(tidyReviewsMeta));
      __wrapvar.bindRoot(((new review$tidy_reviews_BANG_())));
      }
      {
      Var __wrapvar = (Var)(Var)(sameCommentsVar);
      __wrapvar.setMeta((IPersistentMap)(sameCommentsMeta));
      __wrapvar.bindRoot(((new review$same_comments_QMARK_())));
      }
      {
      Var __wrapvar = (Var)(Var)(editInPlaceVar);
      __wrapvar.setMeta((IPersistentMap)(editInPlaceMeta));
      __wrapvar.bindRoot(((new review$edit_in_place_QMARK_())));
      }
      {
      Var __wrapvar = (Var)(Var)(stickyReviewVar);
      __wrapvar.setMeta((IPersistentMap)(stickyReviewMeta));
      // sticky-review is bound last; until this block runs, its var has no root, so nothing
      // earlier in load can call it.
      __wrapvar.bindRoot(((new review$sticky_review())));
      }
    }
    catch(Throwable ex){
         // sneakyThrow rethrows ex unchanged, checked exceptions included, without a throws
         // clause. Raised from the static initializer, any non-Error throwable reaches the first
         // user of the class as ExceptionInInitializerError, and later uses of the class fail with
         // NoClassDefFoundError.
         throw Util.sneakyThrow(ex);
    }
    }
    
    static{
        // __init0 and __init1 fill the fields that load reads; calling load first would
        // dereference null fields.
        __init0();
        __init1();
        // pushNSandLoader pushes thread bindings for the current namespace and for this class's
        // class loader, so in-ns inside load can set *ns*, and class lookups during load use this
        // loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.github.review__init").getClassLoader());
        try{
              load();
        }
        finally
        {
              // Pops the bindings pushed above even when load throws, so the loading thread's *ns*
              // returns to its earlier value.
              Var.popThreadBindings();
        }
    }
}
