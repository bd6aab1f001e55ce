/*
 * Loads a Clojure namespace that picks a coverage-report parser by format. Its static initializer
 * first fills the static fields with interned Vars, keywords and metadata maps in __init0, then
 * load() enters the namespace and binds each Var's root in a fixed order. The seven XML predicates
 * and pure-text become the :format-detector entries of a registry, keyed by format name, of parser
 * instances. The strings for supported-formats and the xml-content->parser-candidate sequence are
 * computed once from that registry. Of the Vars given metadata here, only parser-matching-given
 * and make-parser-based-on-format-in lack :private, so only they are meant to be reachable from
 * other namespaces.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds no instances; all state is in public static fields written by __init0 and read by load(),
 * so __init0 must run first or load() dereferences nulls.
 */
public class core__init {
  /**
   * Each Var field is interned by RT.var, which creates the namespace and an unbound Var if they
   * do not exist yet. Each matching ...Meta field holds the metadata map that load() attaches to
   * that Var just before binding its root.
   */
  public static Var inNs;
  public static AFn nsSymbol;
  public static AFn nsMeta;
  public static AFn clojureCoreSymbol;
  public static Var jacocoPred;
  public static AFn jacocoPredMeta;
  public static Var coberturaPred;
  public static AFn coberturaPredMeta;
  public static Var openCloverPred;
  public static AFn openCloverPredMeta;
  public static Var bullsEyePred;
  public static AFn bullsEyePredMeta;
  public static Var dotCoverPred;
  public static AFn dotCoverPredMeta;
  public static Var openCoverPred;
  public static AFn openCoverPredMeta;
  public static Var ncoverPred;
  public static AFn ncoverPredMeta;
  public static Var pureText;
  public static AFn pureTextMeta;
  public static Var namedParsers;
  public static AFn namedParsersMeta;
  public static Keyword parserKey;
  public static Var lcovParserCtor;
  public static Keyword formatDetectorKey;
  public static Var openCloverParserCtor;
  public static Var dotCoverParserCtor;
  public static Keyword userFacingHintKey;
  public static Var coberturaParserCtor;
  public static Var ncoverParserCtor;
  public static Var bullsEyeParserCtor;
  public static Var openCoverParserCtor;
  public static Var ednParserCtor;
  public static Var jacocoParserCtor;
  public static Var parserMatching;
  public static AFn parserMatchingMeta;
  public static Var parserMatchingGiven;
  public static AFn parserMatchingGivenMeta;
  public static Var describeSupportToUser;
  public static AFn describeSupportToUserMeta;
  public static Var supportedFormats;
  public static AFn supportedFormatsMeta;
  public static Var stringJoin;
  public static Var sortFn;
  public static Var mapFn;
  public static Var makeTextBasedParserFor;
  public static Keyword defaultKey;
  public static Var pureTextParserPred;
  public static AFn pureTextParserPredMeta;
  public static AFn formatSet;
  public static Var xmlContentToParserCandidate;
  public static AFn xmlContentToParserCandidateMeta;
  public static Var removeFn;
  public static Var parserSupportsFormatPred;
  public static AFn parserSupportsFormatPredMeta;
  public static Var makeXmlBasedParserFor;
  public static AFn makeXmlBasedParserForMeta;
  public static Var makeParserBasedOnFormatIn;
  public static AFn makeParserBasedOnFormatInMeta;
  
  public static void __init0() {
    inNs = ((Var)RT.var("clojure.core", "in-ns"));
    // The namespace symbol carries the doc map as symbol metadata, while nsMeta holds the same map
    // separately so load() can put it on the Namespace object itself.
    nsSymbol = ((AFn)((IObj)Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.core")).withMeta(((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This module auto-deduces the coverage parser to use.\n     \n     Motivation: an enterprise codebase will have multiple programming languages which \n     means multiple coverage formats. To specify every single coverage file + its format on a \n     CLI invokation is painful. Instead, we check the coverage reports and automatically \n     deduce its format, allowing us to automatically create the correct parser."))));
    nsMeta = ((AFn)RT.map(RT.keyword(null, "doc"), "This module auto-deduces the coverage parser to use.\n     \n     Motivation: an enterprise codebase will have multiple programming languages which \n     means multiple coverage formats. To specify every single coverage file + its format on a \n     CLI invokation is painful. Instead, we check the coverage reports and automatically \n     deduce its format, allowing us to automatically create the correct parser."));
    // Only used to compare against nsSymbol in load(); the two symbols always differ here, so that
    // branch always runs.
    clojureCoreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
    jacocoPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "jacoco?"));
    // The :arglists entry records that jacoco? destructures a map for :root-tag. The bulls-eye?
    // map records the same, and the other XML predicates also list :children. This is descriptive
    // metadata only and does not check the argument.
    jacocoPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag")))) })), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    coberturaPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "cobertura?"));
    coberturaPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag"), Symbol.intern(null, "children")))) })), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    openCloverPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "open-clover?"));
    openCloverPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag"), Symbol.intern(null, "children")))) })), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    bullsEyePred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "bulls-eye?"));
    bullsEyePredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag")))) })), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    dotCoverPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "dot-cover?"));
    dotCoverPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag"), Symbol.intern(null, "children")))) })), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    openCoverPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "open-cover?"));
    openCoverPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag"), Symbol.intern(null, "children")))) })), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    ncoverPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "ncover?"));
    ncoverPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root-tag"), Symbol.intern(null, "children")))) })), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    pureText = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "pure-text"));
    // pure-text is declared with a single ignored argument (_unused), which lets it sit in the
    // :format-detector slot beside the one-map-argument XML predicates.
    pureTextMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_unused")) })), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    namedParsers = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "named-parsers"));
    namedParsersMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    // The three keywords :parser, :format-detector and :user-facing-hint are the keys of every
    // value map in named-parsers. Only the DotCover and BullsEye entries carry the hint.
    parserKey = ((Keyword)RT.keyword(null, "parser"));
    lcovParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "->Parser"));
    formatDetectorKey = ((Keyword)RT.keyword(null, "format-detector"));
    openCloverParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "->Parser"));
    dotCoverParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "->Parser"));
    userFacingHintKey = ((Keyword)RT.keyword(null, "user-facing-hint"));
    coberturaParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "->Parser"));
    ncoverParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "->Parser"));
    bullsEyeParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "->Parser"));
    openCoverParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "->Parser"));
    ednParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.edn-parser", "->Parser"));
    jacocoParserCtor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "->Parser"));
    parserMatching = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-matching"));
    parserMatchingMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "coverage-format")) })), RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    parserMatchingGiven = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-matching-given"));
    // Unlike the private Vars, this one carries a :doc string and no :private flag, so it stays
    // callable from outside the namespace.
    parserMatchingGivenMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "format")) })), RT.keyword(null, "doc"), "A legacy function from back in the day when we couldn't auto-detect coverage format.\n   => REMOVE this function once the code is migrated to auto-detect.", RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    describeSupportToUser = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "describe-support-to-user"));
    describeSupportToUserMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Tuple.create(Symbol.intern(null, "coverage-format"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-facing-hint")), RT.keyword(null, "as"), Symbol.intern(null, "_parser-def")))) })), RT.keyword(null, "doc"), "Some coverage tools support multiple formats, but we don't: we want text and XML.\n   Make sure to include that info in any error messages.", RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    supportedFormats = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "supported-formats"));
    supportedFormatsMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    stringJoin = ((Var)RT.var("clojure.string", "join"));
    sortFn = ((Var)RT.var("clojure.core", "sort"));
    mapFn = ((Var)RT.var("clojure.core", "map"));
    makeTextBasedParserFor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "make-text-based-parser-for"));
    defaultKey = ((Keyword)RT.keyword(null, "default"));
    pureTextParserPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "pure-text-parser?"));
    pureTextParserPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    // The set's members match the two registry keys whose detector is pure-text. Because a Clojure
    // set is also a function, ("LCov") returns "LCov" and ("JaCoCo") returns nil, so the Var bound
    // to it acts as a membership predicate.
    formatSet = ((AFn)PersistentHashSet.create("LCov", "edn"));
    xmlContentToParserCandidate = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "xml-content->parser-candidate"));
    xmlContentToParserCandidateMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    removeFn = ((Var)RT.var("clojure.core", "remove"));
    parserSupportsFormatPred = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-supports-format?"));
    parserSupportsFormatPredMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "top-level-content"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "supports-format?")))) })), RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    makeXmlBasedParserFor = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "make-xml-based-parser-for"));
    makeXmlBasedParserForMeta = ((AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-path")) })), RT.keyword(null, "line"), 167, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
    makeParserBasedOnFormatIn = ((Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "make-parser-based-on-format-in"));
    // The public entry point: it takes a single argument named an-unknown-coverage-report-file.
    makeParserBasedOnFormatInMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "an-unknown-coverage-report-file")) })), RT.keyword(null, "line"), 182, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/core.clj"));
  }
  
  static {
    // The fields must exist before load() reads them, and the namespace/loader bindings must be
    // pushed before any Var is defined.
    __init0();
    // Looks up this same class to reach its class loader. It then pushes thread bindings for the
    // current namespace and loader, which the finally block must pop even when load() fails, or
    // they would stay on the loading thread.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.core__init").getClassLoader());
    try {
      load();
    }
    finally {
      Var.popThreadBindings();
    }
  }
  
  /**
   * The steps run in dependency order: every Var whose root is read through getRawRoot must
   * already be bound above the line that reads it.
   */
  public static void load() {
    try {
      ((IFn)inNs.getRawRoot()).invoke(nsSymbol);
      ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
      ((IFn)new core$loading__6814__auto____139291()).invoke();
      // The callable is run inside an STM transaction via LockingTransaction. nsSymbol never
      // equals clojure.core here, so this always executes.
      if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction((Callable)new core$fn__139734());
      }
      // Each definition below follows the same pattern: setMeta and then bindRoot. Var.setMeta
      // re-adds the Var's :name and :ns to the supplied map, so those keys survive the
      // replacement.
      final Var jacocoVar = jacocoPred;
      jacocoVar.setMeta((IPersistentMap)jacocoPredMeta);
      jacocoVar.bindRoot(new core$jacoco_QMARK_());
      final Var coberturaVar = coberturaPred;
      coberturaVar.setMeta((IPersistentMap)coberturaPredMeta);
      coberturaVar.bindRoot(new core$cobertura_QMARK_());
      final Var openCloverVar = openCloverPred;
      openCloverVar.setMeta((IPersistentMap)openCloverPredMeta);
      openCloverVar.bindRoot(new core$open_clover_QMARK_());
      final Var bullsEyeVar = bullsEyePred;
      bullsEyeVar.setMeta((IPersistentMap)bullsEyePredMeta);
      bullsEyeVar.bindRoot(new core$bulls_eye_QMARK_());
      final Var dotCoverVar = dotCoverPred;
      dotCoverVar.setMeta((IPersistentMap)dotCoverPredMeta);
      dotCoverVar.bindRoot(new core$dot_cover_QMARK_());
      final Var openCoverVar = openCoverPred;
      openCoverVar.setMeta((IPersistentMap)openCoverPredMeta);
      openCoverVar.bindRoot(new core$open_cover_QMARK_());
      final Var ncoverVar = ncoverPred;
      ncoverVar.setMeta((IPersistentMap)ncoverPredMeta);
      ncoverVar.bindRoot(new core$ncover_QMARK_());
      final Var pureTextVar = pureText;
      pureTextVar.setMeta((IPersistentMap)pureTextMeta);
      pureTextVar.bindRoot(new core$pure_text());
      final Var namedParsersVar = namedParsers;
      namedParsersVar.setMeta((IPersistentMap)namedParsersMeta);
      // Builds the registry: format name -> {:parser instance, :format-detector fn, optional
      // :user-facing-hint}. Each parser is constructed once here and shared by every lookup. With
      // nine entries, RT.mapUniqueKeys yields a hash map, so iteration order follows key hashes,
      // not the written order. It also assumes the keys are distinct, so adding a duplicate format
      // name must be avoided.
      namedParsersVar.bindRoot(RT.mapUniqueKeys("LCov", RT.mapUniqueKeys(parserKey, ((IFn)lcovParserCtor.getRawRoot()).invoke(), formatDetectorKey, pureText.getRawRoot()), "OpenClover", RT.mapUniqueKeys(parserKey, ((IFn)openCloverParserCtor.getRawRoot()).invoke(), formatDetectorKey, openCloverPred.getRawRoot()), "DotCover", RT.mapUniqueKeys(parserKey, ((IFn)dotCoverParserCtor.getRawRoot()).invoke(), formatDetectorKey, dotCoverPred.getRawRoot(), userFacingHintKey, "DotCover (XML report, _not_ .dcvr snapshots)"), "Cobertura", RT.mapUniqueKeys(parserKey, ((IFn)coberturaParserCtor.getRawRoot()).invoke(), formatDetectorKey, coberturaPred.getRawRoot()), "NCover", RT.mapUniqueKeys(parserKey, ((IFn)ncoverParserCtor.getRawRoot()).invoke(), formatDetectorKey, ncoverPred.getRawRoot()), "BullsEye", RT.mapUniqueKeys(parserKey, ((IFn)bullsEyeParserCtor.getRawRoot()).invoke(), formatDetectorKey, bullsEyePred.getRawRoot(), userFacingHintKey, "BullsEye (XML report, _not_ binary format)"), "OpenCover", RT.mapUniqueKeys(parserKey, ((IFn)openCoverParserCtor.getRawRoot()).invoke(), formatDetectorKey, openCoverPred.getRawRoot()), "edn", RT.mapUniqueKeys(parserKey, ((IFn)ednParserCtor.getRawRoot()).invoke(), formatDetectorKey, pureText.getRawRoot()), "JaCoCo", RT.mapUniqueKeys(parserKey, ((IFn)jacocoParserCtor.getRawRoot()).invoke(), formatDetectorKey, jacocoPred.getRawRoot())));
      final Var parserMatchingVar = parserMatching;
      parserMatchingVar.setMeta((IPersistentMap)parserMatchingMeta);
      // Bound after named-parsers. Its one argument, coverage-format, matches the registry's
      // string keys.
      parserMatchingVar.bindRoot(new core$parser_matching());
      final Var parserMatchingGivenVar = parserMatchingGiven;
      parserMatchingGivenVar.setMeta((IPersistentMap)parserMatchingGivenMeta);
      parserMatchingGivenVar.bindRoot(new core$parser_matching_given());
      final Var describeSupportToUserVar = describeSupportToUser;
      describeSupportToUserVar.setMeta((IPersistentMap)describeSupportToUserMeta);
      describeSupportToUserVar.bindRoot(new core$describe_support_to_user());
      final Var supportedFormatsVar = supportedFormats;
      supportedFormatsVar.setMeta((IPersistentMap)supportedFormatsMeta);
      // Evaluated once at load, not per call: one string per registry entry, sorted and joined
      // with "," and no spaces. Two results "A" and "B" give "A,B" whatever the map order. Adding
      // a parser after load leaves this string stale.
      supportedFormatsVar.bindRoot(((IFn)stringJoin.getRawRoot()).invoke(",", ((IFn)sortFn.getRawRoot()).invoke(((IFn)mapFn.getRawRoot()).invoke(describeSupportToUser.getRawRoot(), namedParsers.getRawRoot()))));
      ((IFn)new core$fn__139799()).invoke();
      ((MultiFn)makeTextBasedParserFor.getRawRoot()).addMethod(defaultKey, (IFn)new core$fn__139805());
      ((MultiFn)makeTextBasedParserFor.getRawRoot()).addMethod(".info", (IFn)new core$fn__139807());
      ((MultiFn)makeTextBasedParserFor.getRawRoot()).addMethod(".edn", (IFn)new core$fn__139809());
      // The three addMethod calls just above cast make-text-based-parser-for's root to MultiFn, so
      // the call before them must have made it one. They register methods for dispatch values
      // :default, ".info" and ".edn". Here pure-text-parser? is bound to the set itself rather
      // than a function object.
      final Var pureTextParserVar = pureTextParserPred;
      pureTextParserVar.setMeta((IPersistentMap)pureTextParserPredMeta);
      pureTextParserVar.bindRoot(formatSet);
      final Var xmlContentToParserCandidateVar = xmlContentToParserCandidate;
      xmlContentToParserCandidateVar.setMeta((IPersistentMap)xmlContentToParserCandidateMeta);
      // Bound to the lazy sequence returned by map, not to a function. It is built from the
      // registry entries that the remove predicate keeps, and each element is transformed by the
      // mapping function. The sequence is realized on first use and then cached, so it also
      // reflects the registry only as it was at load.
      xmlContentToParserCandidateVar.bindRoot(((IFn)mapFn.getRawRoot()).invoke(new core$fn__139812(), ((IFn)removeFn.getRawRoot()).invoke(new core$fn__139818(), namedParsers.getRawRoot())));
      final Var parserSupportsFormatVar = parserSupportsFormatPred;
      parserSupportsFormatVar.setMeta((IPersistentMap)parserSupportsFormatPredMeta);
      parserSupportsFormatVar.bindRoot(new core$parser_supports_format_QMARK_());
      final Var makeXmlBasedParserForVar = makeXmlBasedParserFor;
      makeXmlBasedParserForVar.setMeta((IPersistentMap)makeXmlBasedParserForMeta);
      // Takes a file path; bound before make-parser-based-on-format-in, the public entry point
      // bound last.
      makeXmlBasedParserForVar.bindRoot(new core$make_xml_based_parser_for());
      final Var makeParserBasedOnFormatInVar = makeParserBasedOnFormatIn;
      makeParserBasedOnFormatInVar.setMeta((IPersistentMap)makeParserBasedOnFormatInMeta);
      makeParserBasedOnFormatInVar.bindRoot(new core$make_parser_based_on_format_in());
    }
    catch (Throwable exception) {
      // Any failure in the sequence above leaves later Vars unbound. The throwable is passed on
      // unchanged rather than wrapped.
      throw rethrow(exception);
    }
  }
  
  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so the original throwable, even a checked one, leaves
    // as-is. The RuntimeException return type only lets the caller write "throw"; that statement
    // never completes.
    throw (T) thrown;
  }
}
