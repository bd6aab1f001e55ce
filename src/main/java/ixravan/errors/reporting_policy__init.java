/*
 * Sets up the Clojure namespace ixravan.errors.reporting-policy when this class is initialized.
 * __init0 interns twelve vars and builds their metadata, and load then enters the namespace and
 * binds each root in declaration order. Two private vars hold the strings "ERROR" and "WARNING",
 * and a private map built from their roots ties :error and :warn to them. The other roots are
 * function objects: private helpers, plus the public reported-errors, report, report-error and
 * report-warning. The metadata documents a locking rule: known errors are read only while the lock
 * is held.
 */
package ixravan.errors;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class reporting_policy__init {
    public static Var     inNsVar;
    public static AFn     targetNsSymbol;
    public static AFn     coreNsSymbol;

    public static Var     errorCategoryVar;
    public static AFn     errorCategoryMeta;
    /**
     * Root value of error-category, and through it the value stored under :error in
     * category-mapping.
     */
    private static final String errorCategoryValue   = "ERROR";

    public static Var     warningCategoryVar;
    public static AFn     warningCategoryMeta;
    /**
     * Root value of warning-category, and the value stored under :warn in category-mapping.
     */
    private static final String warningCategoryValue = "WARNING";

    public static Var     categoryMappingVar;
    public static AFn     categoryMappingMeta;
    /**
     * The keys :error and :warn of category-mapping; they differ, which RT.mapUniqueKeys in load
     * relies on.
     */
    public static Keyword errorKeyword;
    public static Keyword warnKeyword;

    public static Var     maskSecretsInDetailsVar;
    public static AFn     maskSecretsInDetailsMeta;

    public static Var     errorLogEntryFactoryVar;
    public static AFn     errorLogEntryFactoryMeta;

    public static Var     knownErrorsFromVar;
    public static AFn     knownErrorsFromMeta;

    public static Var     withLockPersistToFileVar;
    public static AFn     withLockPersistToFileMeta;

    public static Var     reportedErrorsVar;
    public static AFn     reportedErrorsMeta;

    public static Var     persistToFileVar;
    public static AFn     persistToFileMeta;

    public static Var     reportVar;
    public static AFn     reportMeta;

    public static Var     reportErrorVar;
    public static AFn     reportErrorMeta;

    public static Var     reportWarningVar;
    public static AFn     reportWarningMeta;

    static {
        // Must precede load, which reads every field set here.
        __init0();
        // Pushes thread bindings for this class's loader so the loading step resolves classes
        // through it.
        Compiler.pushNSandLoader(RT.classForName("ixravan.errors.reporting_policy__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs in finally so the bindings are popped whether load succeeds or throws.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Only interns vars and builds metadata maps; no var gets a root here.
     */
    public static void __init0() {
        inNsVar                   = (Var)RT.var("clojure.core", "in-ns");
        targetNsSymbol            = (AFn)Symbol.intern(null, "ixravan.errors.reporting-policy");
        coreNsSymbol              = (AFn)Symbol.intern(null, "clojure.core");
        errorCategoryVar          = (Var)RT.var("ixravan.errors.reporting-policy", "error-category");
        // error-category and warning-category are private and carry no :arglists, as each holds a
        // string rather than a function.
        errorCategoryMeta         = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        warningCategoryVar        = (Var)RT.var("ixravan.errors.reporting-policy", "warning-category");
        warningCategoryMeta       = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        categoryMappingVar        = (Var)RT.var("ixravan.errors.reporting-policy", "category-mapping");
        categoryMappingMeta       = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        errorKeyword              = (Keyword)RT.keyword(null, "error");
        warnKeyword               = (Keyword)RT.keyword(null, "warn");
        maskSecretsInDetailsVar   = (Var)RT.var("ixravan.errors.reporting-policy", "mask-secrets-in-details");
        maskSecretsInDetailsMeta  = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "details")))), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        errorLogEntryFactoryVar   = (Var)RT.var("ixravan.errors.reporting-policy", "->error-log-entry");
        // Arglists destructure the second argument: :description, :remedy, :stack-trace and :id
        // are taken from it and the whole map is kept as _details, after a leading category.
        errorLogEntryFactoryMeta  = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "category"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "description"), Symbol.intern(null, "remedy"), Symbol.intern(null, "stack-trace"), Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "_details"))))), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        knownErrorsFromVar        = (Var)RT.var("ixravan.errors.reporting-policy", "known-errors-from");
        // Its doc sets a precondition: callers must already hold the lock before reading known
        // errors.
        knownErrorsFromMeta       = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "destination")))), RT.keyword(null, "doc"), "Read known errors from file - call only with lock taken!", RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        withLockPersistToFileVar  = (Var)RT.var("ixravan.errors.reporting-policy", "with-lock-persist-to-file");
        // Takes analysis-path-fn and log-entry; its doc requires everything to be realized before
        // the lock is taken and persisted by the time it is released.
        withLockPersistToFileMeta = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn"), Symbol.intern(null, "log-entry")))), RT.keyword(null, "doc"), "Persisting errors to file must be thread safe.\n   Use a local lock and make sure everything is:\n   - realized before taking the lock,\n   - persisted when releasing the lock", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        reportedErrorsVar         = (Var)RT.var("ixravan.errors.reporting-policy", "reported-errors");
        // reported-errors has no :private flag, so other namespaces can call it with an
        // analysis-path-fn.
        reportedErrorsMeta        = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        persistToFileVar          = (Var)RT.var("ixravan.errors.reporting-policy", "persist-to-file");
        // Arglists take a context map yielding :analysis-path-fn, a category, and a details map
        // yielding :description.
        persistToFileMeta         = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn")), RT.keyword(null, "as"), Symbol.intern(null, "_context")), Symbol.intern(null, "category"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "description")), RT.keyword(null, "as"), Symbol.intern(null, "details"))))), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        reportVar                 = (Var)RT.var("ixravan.errors.reporting-policy", "report");
        // report takes context, details and a level, while report-error and report-warning take
        // only context and details.
        reportMeta                = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "details"), Symbol.intern(null, "level")))), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        reportErrorVar            = (Var)RT.var("ixravan.errors.reporting-policy", "report-error");
        reportErrorMeta           = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "details")))), RT.keyword(null, "line"), 89, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
        reportWarningVar          = (Var)RT.var("ixravan.errors.reporting-policy", "report-warning");
        reportWarningMeta         = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "details")))), RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/reporting_policy.clj");
    }

    /**
     * Throws the given throwable as is; the erased T makes the cast unchecked, so checked
     * exceptions pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    public static void load() {
        // Enters the namespace and runs its loading function before any var below is bound.
        try {
            ((IFn)reporting_policy__init.inNsVar.getRawRoot()).invoke((Object)reporting_policy__init.targetNsSymbol);
            ((IFn)new reporting_policy$loading__6814__auto____15590()).invoke();
            // The target is not clojure.core, so this step always runs, inside a
            // LockingTransaction.
            if (!((Symbol)reporting_policy__init.targetNsSymbol).equals((Object)reporting_policy__init.coreNsSymbol)) {
                LockingTransaction.runInTransaction((Callable)new reporting_policy$fn__15611());
            }
            reporting_policy__init.errorCategoryVar.setMeta((IPersistentMap)reporting_policy__init.errorCategoryMeta);
            // Both category vars are bound to plain strings before category-mapping reads them.
            reporting_policy__init.errorCategoryVar.bindRoot((Object)reporting_policy__init.errorCategoryValue);
            reporting_policy__init.warningCategoryVar.setMeta((IPersistentMap)reporting_policy__init.warningCategoryMeta);
            reporting_policy__init.warningCategoryVar.bindRoot((Object)reporting_policy__init.warningCategoryValue);
            reporting_policy__init.categoryMappingVar.setMeta((IPersistentMap)reporting_policy__init.categoryMappingMeta);
            // Builds {:error "ERROR", :warn "WARNING"} from the current roots of the two category
            // vars, so they must be bound first or the map would not hold the strings. The map
            // keeps the values read now, so looking up :warn yields "WARNING" even if
            // warning-category is rebound later.
            reporting_policy__init.categoryMappingVar.bindRoot((Object)RT.mapUniqueKeys(reporting_policy__init.errorKeyword, reporting_policy__init.errorCategoryVar.getRawRoot(), reporting_policy__init.warnKeyword, reporting_policy__init.warningCategoryVar.getRawRoot()));
            reporting_policy__init.maskSecretsInDetailsVar.setMeta((IPersistentMap)reporting_policy__init.maskSecretsInDetailsMeta);
            // Each remaining var gets its metadata first and then a new function object as its
            // root.
            reporting_policy__init.maskSecretsInDetailsVar.bindRoot((Object)new reporting_policy$mask_secrets_in_details());
            reporting_policy__init.errorLogEntryFactoryVar.setMeta((IPersistentMap)reporting_policy__init.errorLogEntryFactoryMeta);
            reporting_policy__init.errorLogEntryFactoryVar.bindRoot((Object)new reporting_policy$__GT_error_log_entry());
            reporting_policy__init.knownErrorsFromVar.setMeta((IPersistentMap)reporting_policy__init.knownErrorsFromMeta);
            reporting_policy__init.knownErrorsFromVar.bindRoot((Object)new reporting_policy$known_errors_from());
            reporting_policy__init.withLockPersistToFileVar.setMeta((IPersistentMap)reporting_policy__init.withLockPersistToFileMeta);
            // Bound before persist-to-file and the report functions, following the order of
            // declaration.
            reporting_policy__init.withLockPersistToFileVar.bindRoot((Object)new reporting_policy$with_lock_persist_to_file());
            reporting_policy__init.reportedErrorsVar.setMeta((IPersistentMap)reporting_policy__init.reportedErrorsMeta);
            reporting_policy__init.reportedErrorsVar.bindRoot((Object)new reporting_policy$reported_errors());
            reporting_policy__init.persistToFileVar.setMeta((IPersistentMap)reporting_policy__init.persistToFileMeta);
            reporting_policy__init.persistToFileVar.bindRoot((Object)new reporting_policy$persist_to_file());
            reporting_policy__init.reportVar.setMeta((IPersistentMap)reporting_policy__init.reportMeta);
            // report is bound before its two wrappers, report-error and report-warning, which come
            // next.
            reporting_policy__init.reportVar.bindRoot((Object)new reporting_policy$report());
            reporting_policy__init.reportErrorVar.setMeta((IPersistentMap)reporting_policy__init.reportErrorMeta);
            reporting_policy__init.reportErrorVar.bindRoot((Object)new reporting_policy$report_error());
            reporting_policy__init.reportWarningVar.setMeta((IPersistentMap)reporting_policy__init.reportWarningMeta);
            reporting_policy__init.reportWarningVar.bindRoot((Object)new reporting_policy$report_warning());
        }
        catch (Throwable t) {
            // Rethrows unwrapped, so a failure while binding aborts initialization of this class.
            throw rethrow(t);
        }
    }
}
