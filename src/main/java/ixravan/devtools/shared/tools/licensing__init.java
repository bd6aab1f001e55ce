/*
 * Loads a Clojure namespace holding license helpers and puts its vars in place. First it resolves
 * every var, keyword and metadata map it needs into static fields. Then it switches to the
 * namespace and defines a LicenseProvider protocol with one method, -cli-license, that takes this
 * and user. Last it binds six namespace vars to function objects, each getting its arglists and
 * source-position metadata. The static initializer runs these steps in order under pushed thread
 * bindings and pops them afterwards.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class licensing__init
{
	/**
	 * Shared constants: initConstants fills them and load reads them, so load dereferences null if
	 * it runs first.
	 */
	public static Var inNs;
	public static AFn nsSymbol;
	public static Keyword docKeyword;
	public static AFn nsMeta;
	public static AFn clojureCoreSymbol;
	public static Object licenseProviderClass;
	public static Var alterMeta;
	public static Var licenseProviderVar;
	public static Var assocVar;
	public static Var assertSameProtocol;
	/**
	 * One-element list holding the -cli-license symbol whose arglists are ([this user]); load
	 * passes it to assert-same-protocol.
	 */
	public static ISeq cliLicenseSpec;
	public static Var alterVarRoot;
	public static Var mergeVar;
	/**
	 * protocolInfo, sigsMap, methodMap and the keywords around them are the pieces load merges
	 * into the LicenseProvider var's root map.
	 */
	public static AFn protocolInfo;
	public static Keyword sigsKeyword;
	public static AFn sigsMap;
	public static Keyword varKeyword;
	public static Keyword methodMapKeyword;
	public static AFn methodMap;
	public static Keyword methodBuildersKeyword;
	public static Var internVar;
	public static Var nsVar;
	public static Var withMetaVar;
	public static AFn cliLicenseSymbol;
	public static AFn cliLicenseMethodInfo;
	public static Keyword protocolKeyword;
	public static Var resetMethodsVar;
	public static AFn licenseProviderSymbol;
	/**
	 * Each Var/AFn pair below is a namespace var and the metadata map load sets on it just before
	 * binding its root.
	 */
	public static Var claimsVar;
	public static AFn claimsMeta;
	public static Var jwtVar;
	public static AFn jwtMeta;
	public static Var expiredVar;
	public static AFn expiredMeta;
	public static Var verifiedClaimsVar;
	public static AFn verifiedClaimsMeta;
	public static Var jwtLicenseProviderVar;
	public static AFn jwtLicenseProviderMeta;
	public static Var cliLicenseVar;
	public static AFn cliLicenseMeta;

	static
	{
		// Must come first because load reads only these fields.
		initConstants();
		// Pushes thread bindings for the current namespace and class loader; the finally block
		// pops them exactly once, even when load throws, so they never leak into the calling
		// thread.
		Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.tools.licensing__init").getClassLoader());
		try
		{
			load();
		}
		finally
		{
			Var.popThreadBindings();
		}
	}

	public static void load()
	{
		try
		{
			((IFn)inNs.getRawRoot()).invoke(nsSymbol);
			((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
			Object loadingFn = new licensing$loading__6814__auto____138793();
			((IFn)loadingFn).invoke();
			// Symbol.equals compares namespace and name; nsSymbol is never clojure.core here, so
			// the transaction always runs.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
				LockingTransaction.runInTransaction((Callable)new licensing$fn__139137());
			Object protocolDefFn = new licensing$fn__139141();
			((IFn)protocolDefFn).invoke();
			Object providerClass = licenseProviderClass;
			((IFn)alterMeta.getRawRoot()).invoke(licenseProviderVar, assocVar.getRawRoot(), docKeyword, null);
			((IFn)assertSameProtocol).invoke(licenseProviderVar, cliLicenseSpec);
			((IFn)alterVarRoot.getRawRoot()).invoke(licenseProviderVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolInfo, sigsKeyword, sigsMap, varKeyword, licenseProviderVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(cliLicenseSymbol, ((IFn)mergeVar.getRawRoot()).invoke(cliLicenseMethodInfo, RT.mapUniqueKeys(protocolKeyword, licenseProviderVar)))), new licensing$fn__139144())));
			((IFn)resetMethodsVar.getRawRoot()).invoke(licenseProviderVar.getRawRoot());
			Object providerSymbol = licenseProviderSymbol;
			Object claimsRef = claimsVar;
			((Var)claimsRef).setMeta((IPersistentMap)claimsMeta);
			((Var)claimsRef).bindRoot(new licensing$claims());
			Object jwtRef = jwtVar;
			((Var)jwtRef).setMeta((IPersistentMap)jwtMeta);
			((Var)jwtRef).bindRoot(new licensing$jwt());
			Object expiredRef = expiredVar;
			((Var)expiredRef).setMeta((IPersistentMap)expiredMeta);
			((Var)expiredRef).bindRoot(new licensing$expired_QMARK_());
			Object verifiedClaimsRef = verifiedClaimsVar;
			((Var)verifiedClaimsRef).setMeta((IPersistentMap)verifiedClaimsMeta);
			((Var)verifiedClaimsRef).bindRoot(new licensing$verified_claims());
			// Runs between binding the four helper vars above and the two vars below; new
			// definitions should keep this order.
			Object providerImplFn = new licensing$fn__139166();
			((IFn)providerImplFn).invoke();
			Object jwtLicenseProviderRef = jwtLicenseProviderVar;
			((Var)jwtLicenseProviderRef).setMeta((IPersistentMap)jwtLicenseProviderMeta);
			((Var)jwtLicenseProviderRef).bindRoot(new licensing$jwt_license_provider());
			Object cliLicenseRef = cliLicenseVar;
			((Var)cliLicenseRef).setMeta((IPersistentMap)cliLicenseMeta);
			((Var)cliLicenseRef).bindRoot(new licensing$cli_license());
		}
		catch(Throwable thrown)
		{
			// Rethrows the original throwable unchanged; coming out of the static initializer, the
			// JVM reports it as an ExceptionInInitializerError.
			throw rethrow(thrown);
		}
	}

	public static void initConstants()
	{
		// RT.var interns the var, creating it unbound when absent, so every namespace var used
		// later exists before load runs.
		inNs = (Var)RT.var("clojure.core", "in-ns");
		// The namespace symbol carries the same doc string that nsMeta later puts on the namespace
		// itself.
		nsSymbol = ((AFn)((IObj)Symbol.intern((String)null, "ixravan.devtools.shared.tools.licensing")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "This ns contains fns for handling signed JWT tokens containing license claims\n   that are passed from cloud/onprem to CLIs (and is used by both sides)")));
		docKeyword = (Keyword)RT.keyword((String)null, "doc");
		nsMeta = ((AFn)RT.map(RT.keyword((String)null, "doc"), "This ns contains fns for handling signed JWT tokens containing license claims\n   that are passed from cloud/onprem to CLIs (and is used by both sides)"));
		clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
		// Loads the LicenseProvider interface class; if it cannot be found, class initialization
		// fails here before any var is bound.
		licenseProviderClass = RT.classForName("ixravan.devtools.shared.tools.licensing.LicenseProvider");
		alterMeta = (Var)RT.var("clojure.core", "alter-meta!");
		licenseProviderVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "LicenseProvider");
		assocVar = (Var)RT.var("clojure.core", "assoc");
		assertSameProtocol = (Var)RT.var("clojure.core", "assert-same-protocol");
		// Built as a PersistentList so assert-same-protocol gets a seq of method symbols, each
		// with :doc nil and :arglists metadata.
		cliLicenseSpec = (ISeq)PersistentList.create(Arrays.asList(new Object[]{
			((IObj)Symbol.intern((String)null, "-cli-license")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "user"))
			}))))
		}));
		alterVarRoot = (Var)RT.var("clojure.core", "alter-var-root");
		mergeVar = (Var)RT.var("clojure.core", "merge");
		// :on holds the interface as a symbol, and :on-interface holds the Class object loaded
		// from the same name.
		protocolInfo = ((AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "ixravan.devtools.shared.tools.licensing.LicenseProvider"), RT.keyword((String)null, "on-interface"), RT.classForName("ixravan.devtools.shared.tools.licensing.LicenseProvider")));
		sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
		// Keyed by :-cli-license, with :tag nil, :doc nil, the method symbol under :name and its
		// arglists ([this user]).
		sigsMap = ((AFn)RT.map(RT.keyword((String)null, "-cli-license"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "-cli-license")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
		Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "user"))
	})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
		Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "user"))
	})), RT.keyword((String)null, "doc"), null)));
		varKeyword = (Keyword)RT.keyword((String)null, "var");
		methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
		// Maps the protocol method keyword to itself, so the interface method and the protocol
		// function share one name.
		methodMap = ((AFn)RT.map(RT.keyword((String)null, "-cli-license"), RT.keyword((String)null, "-cli-license")));
		methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
		internVar = (Var)RT.var("clojure.core", "intern");
		// load reads this with get(), which returns the thread binding in-ns just set, so intern
		// puts -cli-license in this namespace.
		nsVar = (Var)RT.var("clojure.core", "*ns*");
		withMetaVar = (Var)RT.var("clojure.core", "with-meta");
		cliLicenseSymbol = ((AFn)((IObj)Symbol.intern((String)null, "-cli-license")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
		Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "user"))
	})))));
		cliLicenseMethodInfo = ((AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "-cli-license")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
		Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "user"))
	})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
		Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "user"))
	})), RT.keyword((String)null, "doc"), null));
		protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
		resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
		licenseProviderSymbol = (AFn)Symbol.intern((String)null, "LicenseProvider");
		claimsVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "claims");
		// Arglists for the six vars: claims [duration issuer aud], jwt [claims keyring], expired?
		// [claims], verified-claims [license license-keyring], jwt-license-provider [issuer
		// keyring duration-fn user-claims-fn], cli-license [provider user].
		claimsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "duration"), Symbol.intern((String)null, "issuer"), Symbol.intern((String)null, "aud"))
			})), RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/tools/licensing.clj");
		jwtVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "jwt");
		jwtMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "claims"), Symbol.intern((String)null, "keyring"))
			})), RT.keyword((String)null, "line"), Integer.valueOf(21), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/tools/licensing.clj");
		expiredVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "expired?");
		expiredMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "claims"))
			})), RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/tools/licensing.clj");
		verifiedClaimsVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "verified-claims");
		verifiedClaimsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "license"), Symbol.intern((String)null, "license-keyring"))
			})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/tools/licensing.clj");
		jwtLicenseProviderVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "jwt-license-provider");
		jwtLicenseProviderMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "issuer"), Symbol.intern((String)null, "keyring"), Symbol.intern((String)null, "duration-fn"), Symbol.intern((String)null, "user-claims-fn"))
			})), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/tools/licensing.clj");
		cliLicenseVar = (Var)RT.var("ixravan.devtools.shared.tools.licensing", "cli-license");
		cliLicenseMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
				Tuple.create(Symbol.intern((String)null, "provider"), Symbol.intern((String)null, "user"))
			})), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/tools/licensing.clj");
	}

	// Rethrows any throwable, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so the very object passed in is thrown; the
		// RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
		// the path end.
		throw (T)thrown;
	}
}
