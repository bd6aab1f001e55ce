/*
 * Loads a Clojure namespace that defines a tool for fetching one file of a library, by path or by
 * URI. Class initialisation first runs initConstants, which resolves every var, keyword and
 * literal schema into the static fields, and then runs load under pushed namespace and loader
 * bindings. load switches into the namespace and runs its loading function. It then binds three
 * vars in a fixed order: library-path, check-one-file-asked! and get-report-skill-file. The last
 * is the map returned by passing a tool spec to tool from the deftool namespace, and that spec
 * reads library-path's root, so the order matters.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFn;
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

public class get_report_skill_file__init {
    public static Var inNsVar;
    /**
     * Held as AFn but built by Symbol.intern, which is why load can cast it back to Symbol for the
     * equality check.
     */
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var libraryPathVar;
    public static Keyword docKeyword;
    /**
     * Metadata attached to library-path before its root is bound; filled by initConstants.
     */
    public static AFn libraryPathMeta;
    public static Var checkOneFileAskedVar;
    public static AFn checkOneFileAskedMeta;
    public static Var getReportSkillFileVar;
    public static AFn getReportSkillFileMeta;
    public static Var toolVar;
    public static Var assocVar;
    public static Keyword titleKeyword;
    public static Keyword descriptionKeyword;
    public static Var strVar;
    public static Keyword rawTextKeyword;
    public static Keyword inputKeyword;
    /**
     * Literal input schema shared by the spec; it is built once and not rebuilt per call.
     */
    public static AFn inputSchema;
    public static Keyword telemetryKeyword;
    public static Keyword skillKeyword;
    public static Keyword schemaKeyword;
    public static Var skillIdSchemaVar;
    public static Keyword exampleKeyword;
    public static Var firstVar;
    public static Var bundledSkillIdsVar;
    public static Keyword fromKeyword;
    public static Var compVar;
    public static Var skillOfPathVar;
    public static Keyword argumentsKeyword;
    public static Keyword fileKindKeyword;
    public static Var intoVar;
    /**
     * One-element vector holding only :enum; into appends the file kinds to it when the spec is
     * built.
     */
    public static AFn enumSchema;
    public static Var fileKindsVar;
    public static Var fileKindVar;
    public static Keyword nameKeyword;
    public static Keyword runKeyword;

    static {
        // Must run first: load and the field initialisers it relies on read every static field,
        // and those are null until this call.
        initConstants();
        // Pushes thread bindings for the current namespace and the class loader, using this
        // class's loader, so that code run by load resolves against them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.get_report_skill_file__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed just before never outlive
            // initialisation.
            Var.popThreadBindings();
        }
    }

    /**
     * Performs the namespace's top-level work in order: switch namespace, run the loading
     * function, run the transaction step, then bind the vars. Any throwable is passed on
     * unchanged.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((IFn) new get_report_skill_file$loading__6814__auto____98924()).invoke();
            if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
                // Runs the given function inside an STM transaction, and only when this
                // namespace's symbol differs from clojure.core.
                LockingTransaction.runInTransaction((Callable) new get_report_skill_file$fn__98926());
            }

            Var libraryPathVar = get_report_skill_file__init.libraryPathVar;
            // The metadata marks the var private and gives it a doc string, an arglist of one map
            // destructured as {:keys [path uri]}, and a source position.
            libraryPathVar.setMeta((IPersistentMap) libraryPathMeta);
            libraryPathVar.bindRoot(new get_report_skill_file$library_path());

            Var checkOneFileAskedVar = get_report_skill_file__init.checkOneFileAskedVar;
            checkOneFileAskedVar.setMeta((IPersistentMap) checkOneFileAskedMeta);
            // Bound with private metadata and the same {:keys [path uri]} arglist as library-path,
            // but with no doc string.
            checkOneFileAskedVar.bindRoot(new get_report_skill_file$check_one_file_asked_BANG_());

            Var getReportSkillFileVar = get_report_skill_file__init.getReportSkillFileVar;
            getReportSkillFileVar.setMeta((IPersistentMap) getReportSkillFileMeta);
            // assoc adds :name and :run to the spec map, and tool's return value becomes the var's
            // root. In the telemetry, comp applies its functions right to left, so :from for
            // :skill takes :arguments, passes them to library-path, then passes that to
            // skill-of-path. For example, {:arguments {:path "skills/x/a.html"}} reaches
            // skill-of-path as library-path of {:path "skills/x/a.html"}. The :example values, the
            // first bundled skill id and the enum of file kinds, are read once, here at load time.
            getReportSkillFileVar.bindRoot(((IFn) toolVar.getRawRoot()).invoke(
                    ((IFn) assocVar.getRawRoot()).invoke(
                            RT.mapUniqueKeys(
                                    titleKeyword, "Get report skill file",
                                    descriptionKeyword, ((IFn) strVar.getRawRoot())
                                            .invoke("Get a file of the IxraVan intelligence library, such as a report renderer, "
                                                            + "a template or a ",
                                                    "report data schema, by its path or its ixravan-library:// URI. "
                                                            + "The file is returned byte for ",
                                                    "byte, so a renderer can be copied as it is and only its {{REPORT_DATA}} "
                                                            + "block filled in. ",
                                                    "get_report_skill lists the files of a skill."),
                                    rawTextKeyword, Boolean.TRUE,
                                    inputKeyword, inputSchema,
                                    telemetryKeyword,
                                    RT.mapUniqueKeys(
                                            skillKeyword,
                                            RT.mapUniqueKeys(
                                                    schemaKeyword, skillIdSchemaVar.getRawRoot(),
                                                    docKeyword, "The skill of the file, when it is a bundled skill.",
                                                    exampleKeyword, ((IFn) firstVar.getRawRoot()).invoke(bundledSkillIdsVar.getRawRoot()),
                                                    fromKeyword, ((IFn) compVar.getRawRoot()).invoke(skillOfPathVar.getRawRoot(),
                                                            get_report_skill_file__init.libraryPathVar.getRawRoot(), argumentsKeyword)),
                                            fileKindKeyword,
                                            RT.mapUniqueKeys(
                                                    schemaKeyword, ((IFn) intoVar.getRawRoot())
                                                            .invoke(enumSchema, fileKindsVar.getRawRoot()),
                                                    docKeyword, "The kind of file asked for.",
                                                    exampleKeyword, "renderer",
                                                    fromKeyword, ((IFn) compVar.getRawRoot()).invoke(
                                                            fileKindVar.getRawRoot(), get_report_skill_file__init.libraryPathVar.getRawRoot(),
                                                            argumentsKeyword)))),
                            nameKeyword, "get_report_skill_file",
                            runKeyword, new get_report_skill_file$get_report_skill_file__98940())));
        } catch (Throwable error) {
            // rethrow never returns; the throw keyword only tells the Java compiler that this path
            // ends.
            throw rethrow(error);
        }
    }

    /**
     * RT.var interns each var by namespace and name, so a var can be resolved here before the
     * namespace that defines it has bound it.
     */
    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn) Symbol.intern(null, "ixravan.features.remote-mcp.tools.get-report-skill-file");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        libraryPathVar = (Var) RT.var("ixravan.features.remote-mcp.tools.get-report-skill-file",
                "library-path");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        // Stored as an ordinary map. load installs it on the var with setMeta, so its :private
        // entry is what hides library-path.
        libraryPathMeta = (AFn) RT.map(
                RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(
                        Tuple.create(
                                RT.map(
                                        RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "uri")))))),
                RT.keyword(null, "doc"), "The library path asked for, by path or by URI.",
                RT.keyword(null, "line"), 7,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/remote_mcp/tools/get_report_skill_file.clj");
        checkOneFileAskedVar = (Var) RT.var("ixravan.features.remote-mcp.tools.get-report-skill-file",
                "check-one-file-asked!");
        checkOneFileAskedMeta = (AFn) RT.map(
                RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(
                        Tuple.create(
                                RT.map(
                                        RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "uri")))))),
                RT.keyword(null, "line"), 12,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/remote_mcp/tools/get_report_skill_file.clj");
        getReportSkillFileVar = (Var) RT.var("ixravan.features.remote-mcp.tools.get-report-skill-file",
                "get-report-skill-file");
        getReportSkillFileMeta = (AFn) RT.map(
                RT.keyword(null, "line"), 18,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/remote_mcp/tools/get_report_skill_file.clj");
        toolVar = (Var) RT.var("ixravan.features.remote-mcp.deftool", "tool");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        titleKeyword = (Keyword) RT.keyword(null, "title");
        descriptionKeyword = (Keyword) RT.keyword(null, "description");
        strVar = (Var) RT.var("clojure.core", "str");
        rawTextKeyword = (Keyword) RT.keyword(null, "raw-text");
        inputKeyword = (Keyword) RT.keyword(null, "input");
        // A closed map schema with optional :path and :uri keys, each a string of at least one
        // character. Closed means other keys are rejected. Because both keys are optional, this
        // schema alone accepts a map with neither key, or with both.
        inputSchema = (AFn) Tuple.create(
                RT.keyword(null, "map"), RT.map(RT.keyword(null, "closed"), Boolean.TRUE),
                Tuple.create(
                        RT.keyword(null, "path"), RT.map(RT.keyword(null, "optional"), Boolean.TRUE),
                        Tuple.create(
                                RT.keyword(null, "string"),
                                RT.map(
                                        RT.keyword(null, "min"), Long.valueOf(1L),
                                        RT.keyword(null, "description"),
                                        "Path in the library, such as skills/refactoring-targets/renderers/report.html."))),
                Tuple.create(
                        RT.keyword(null, "uri"), RT.map(RT.keyword(null, "optional"), Boolean.TRUE),
                        Tuple.create(
                                RT.keyword(null, "string"),
                                RT.map(
                                        RT.keyword(null, "min"), Long.valueOf(1L),
                                        RT.keyword(null, "description"),
                                        "The file's ixravan-library:// URI, as an alternative to its path."))));
        telemetryKeyword = (Keyword) RT.keyword(null, "telemetry");
        skillKeyword = (Keyword) RT.keyword(null, "skill");
        schemaKeyword = (Keyword) RT.keyword(null, "schema");
        skillIdSchemaVar = (Var) RT.var("ixravan.features.remote-mcp.report-skill-support",
                "skill-id-schema");
        exampleKeyword = (Keyword) RT.keyword(null, "example");
        firstVar = (Var) RT.var("clojure.core", "first");
        bundledSkillIdsVar = (Var) RT.var("ixravan.features.remote-mcp.report-skill-support",
                "bundled-skill-ids");
        fromKeyword = (Keyword) RT.keyword(null, "from");
        compVar = (Var) RT.var("clojure.core", "comp");
        skillOfPathVar = (Var) RT.var("ixravan.features.remote-mcp.report-skill-support",
                "skill-of-path");
        argumentsKeyword = (Keyword) RT.keyword(null, "arguments");
        fileKindKeyword = (Keyword) RT.keyword(null, "file-kind");
        intoVar = (Var) RT.var("clojure.core", "into");
        // Holds only the :enum tag; the allowed values come from file-kinds when load builds the
        // spec.
        enumSchema = (AFn) Tuple.create(RT.keyword(null, "enum"));
        fileKindsVar = (Var) RT.var("ixravan.features.remote-mcp.report-skill-support",
                "file-kinds");
        fileKindVar = (Var) RT.var("ixravan.features.remote-mcp.report-skill-support",
                "file-kind");
        nameKeyword = (Keyword) RT.keyword(null, "name");
        runKeyword = (Keyword) RT.keyword(null, "run");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as it is.
        throw (T) error;
    }
}
