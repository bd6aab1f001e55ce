/*
 * Loading this class defines a Clojure namespace holding a protocol with one method,
 * -retarget-account!, plus a retarget-account! function var and an Integrant init-key method. The
 * static block runs __init0 first, which resolves every var, keyword, symbol and constant map into
 * the static fields. It then runs load, which only reads those fields, so the two must stay in
 * that order. load enters the namespace, sets its doc, builds the protocol map in the protocol var
 * and regenerates its methods. It then binds the wrapper function and registers a fallback
 * component key. Any failure in load is rethrown unchanged.
 */
package ixravan.features.components;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The OAuth grant behind a remote MCP access token, moved to another Cloud account.
 */
public class oauth_account_session__init {
	/**
	 * State shared between __init0 and load: __init0 assigns each field once, load reads them, so
	 * a field added here must be set in __init0 or load will see null.
	 */
	public static Var inNsVar;
	public static AFn namespaceSymbol;
	public static Keyword docKeyword;
	/**
	 * Carries the same doc string as the metadata on namespaceSymbol; load applies it with
	 * resetMeta, which replaces the namespace's whole metadata map rather than merging into it.
	 */
	public static AFn docMeta;
	public static AFn clojureCoreSymbol;
	/**
	 * The protocol's interface class, looked up by name while __init0 runs; if it cannot be found,
	 * the lookup throws and the static block fails before load is reached.
	 */
	public static Object sessionClass;
	public static Var alterMetaVar;
	public static Var sessionVar;
	public static Var assocVar;
	public static Var assertSameProtocolVar;
	/**
	 * The method list passed to assert-same-protocol: one symbol, -retarget-account!, whose
	 * metadata holds the method doc and the arglist [this access-token account-id].
	 */
	public static ISeq retargetAccountArglists;
	public static Var alterVarRootVar;
	public static Var mergeVar;
	/**
	 * Base protocol map whose :on and :on-interface both point at the interface; load assocs
	 * :sigs, :var, :method-map and :method-builders onto it before merging the result into the
	 * protocol var.
	 */
	public static AFn protocolInfo;
	public static Keyword sigsKeyword;
	public static AFn retargetSigs;
	public static Keyword varKeyword;
	public static Keyword methodMapKeyword;
	/**
	 * Maps the single method keyword to itself, one entry because the protocol declares one
	 * method.
	 */
	public static AFn retargetMethodMap;
	public static Keyword methodBuildersKeyword;
	public static Var internVar;
	public static Var nsVar;
	public static Var withMetaVar;
	public static AFn retargetSymbol;
	/**
	 * Metadata merged with a :protocol entry before it is put on the interned method var, so that
	 * var records its tag, name, arglist, doc and owning protocol.
	 */
	public static AFn retargetTagMeta;
	public static Keyword protocolKeyword;
	public static Var resetMethodsVar;
	public static AFn sessionSymbol;
	public static Var retargetAccountVar;
	/**
	 * Metadata for the wrapper var; its arglist takes the session first, in the position the
	 * protocol method gives to this.
	 */
	public static AFn retargetAccountMeta;
	public static Var initKeyVar;
	/**
	 * After load calls derive, this key is a child of oauthSessionKeyword in the global hierarchy,
	 * so Integrant can satisfy a reference to the parent key with a config entry under this key;
	 * its init-key method is the function registered in load.
	 */
	public static Keyword noSessionKeyword;
	public static Var deriveVar;
	public static Keyword oauthSessionKeyword;
	
	static {
		__init0();
		// Pushes thread bindings for the current namespace and this class's loader so that in-ns
		// and intern inside load act on this thread only.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.components.oauth_account_session__init").getClassLoader());
		try {
			load();
		} finally {
			// Popped in finally so the bindings pushed above are removed even when load throws.
			Var.popThreadBindings();
		}
	}
	
	/**
	 * (ns ixravan.features.components.oauth-account-session)
	 */
	public static void load() {
		// Moves the OAuth grant behind a remote MCP access token to another Cloud account.
	  //   Implemented by cloud. Nil on-prem, where the account tools are not registered.
	  //
		// (defprotocol OAuthAccountSession)
		try {
			((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
			((AReference) Namespace.find((Symbol) namespaceSymbol)).resetMeta((IPersistentMap) docMeta);
			((IFn) new oauth_account_session$loading__6814__auto____98951()).invoke();
			// The next step runs inside an STM transaction and is skipped only when the namespace
			// symbol equals clojure.core.
			if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
				LockingTransaction.runInTransaction((Callable) new oauth_account_session$fn__98953());
			}
			((IFn) new oauth_account_session$fn__98957()).invoke();
			// The protocol is built by the following calls in order: clear :doc on the protocol
			// var, check the method symbol with assert-same-protocol, merge the full protocol map
			// into the var's root with alter-var-root, then call -reset-methods. -reset-methods
			// must stay last because it reads the :method-builders entry that the merge just
			// stored; the builders map is keyed by the method var interned into *ns*, which is
			// this namespace while the pushed bindings are in place.
			Object sessionClass = oauth_account_session__init.sessionClass;
			((IFn)alterMetaVar.getRawRoot()).invoke(sessionVar, assocVar.getRawRoot(), docKeyword, null);
			((IFn)assertSameProtocolVar).invoke(sessionVar, retargetAccountArglists);
			((IFn)alterVarRootVar.getRawRoot()).invoke(sessionVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolInfo, sigsKeyword, retargetSigs, varKeyword, sessionVar, methodMapKeyword, retargetMethodMap, methodBuildersKeyword, RT.mapUniqueKeys(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(retargetSymbol, ((IFn)mergeVar.getRawRoot()).invoke(retargetTagMeta, RT.mapUniqueKeys(protocolKeyword, sessionVar)))), new oauth_account_session$fn__98960())));
			((IFn)resetMethodsVar.getRawRoot()).invoke(sessionVar.getRawRoot());
			AFn sessionSymbol = oauth_account_session__init.sessionSymbol;
			// ixravan/features/components/oauth_account_session.clj:13 (defn retarget-account!)
			Var retargetAccountVar = oauth_account_session__init.retargetAccountVar;
			// Metadata is set before the root is bound so the var already shows its arglist and
			// doc once it holds a function.
			retargetAccountVar.setMeta((IPersistentMap) retargetAccountMeta);
			// The function object is created once and becomes the root seen by every thread
			// without its own binding; reloading the class replaces it.
			retargetAccountVar.bindRoot(new oauth_account_session$retarget_account_BANG_());;
			// (defmethod ig/init-key ::no-oauth-account-session)
			((MultiFn)initKeyVar.getRawRoot()).addMethod(noSessionKeyword, (IFn)new oauth_account_session$fn__98976());
			((IFn)deriveVar.getRawRoot()).invoke(noSessionKeyword, oauthSessionKeyword);
		} catch (Throwable undeclared) {
			// rethrow hands back the caught Throwable itself, checked exceptions included, even
			// though load declares none.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * RT.var finds or creates the namespace and the named var, still unbound, so load later sets
	 * metadata and roots on these same Var objects.
	 */
	public static void __init0() {
		// (in-ns 'ixravan.features.components.oauth-account-session)
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		// The namespace symbol carries the doc map as metadata; the same text is stored again in
		// docMeta.
		namespaceSymbol = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.components.oauth-account-session")).withMeta((IPersistentMap) 
									RT.map(
											RT.keyword(null, "doc"),
											"Moves the OAuth grant behind a remote MCP access token to another Cloud account.\n   Implemented by cloud. Nil on-prem, where the account tools are not registered."
													));
		docKeyword = (Keyword) RT.keyword(null, "doc");
		docMeta = (AFn) 
									RT.map(
											RT.keyword(null, "doc"),
											"Moves the OAuth grant behind a remote MCP access token to another Cloud account.\n   Implemented by cloud. Nil on-prem, where the account tools are not registered."
													);
		// Compared against namespaceSymbol in load to decide whether the transaction step runs.
		clojureCoreSymbol = /* clojure.core */(Symbol.intern(null, "clojure.core"));
		// (defprotocol OAuthAccountSession)
		sessionClass = /* ixravan.features.components.oauth_account_session.OAuthAccountSession */(RT.classForName("ixravan.features.components.oauth_account_session.OAuthAccountSession"));
		alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
		sessionVar = (Var) RT.var("ixravan.features.components.oauth-account-session", "OAuthAccountSession");
		assocVar = (Var) RT.var("clojure.core", "assoc");
		assertSameProtocolVar = /* assert-same-protocol */(Var) RT.var("clojure.core", "assert-same-protocol");
		retargetAccountArglists = /* (-retarget-account!) */(ISeq) PersistentList.create(Arrays.asList(new Object[] {
											((IObj) 
									Symbol.intern(null, "-retarget-account!")).withMeta((IPersistentMap) 
									RT.map(
											RT.keyword(null, "doc"),
											"Moves the active remote-MCP grant of `access-token` to `account-id`.\n     Returns nil when the grant now uses that account.\n     Returns a keyword the tool reports when it does not:\n     :not-a-member, :remote-mcp-disabled, :client-not-allowed or :grant-changed.",
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))}))
													))
				}));
		alterVarRootVar = /* alter-var-root */(Var) RT.var("clojure.core", "alter-var-root");
		mergeVar = (Var) RT.var("clojure.core", "merge");
		// Holds the interface both as a symbol under :on and as a resolved class under
		// :on-interface.
		protocolInfo = /* {:on ixravan.features.components.oauth_account_session.OAuthAccountSession, :on-interface ixravan.features.components.oauth_account_session.OAuthAccountSession} */ (AFn) 
									RT.map(
											RT.keyword(null, "on"),
											Symbol.intern(null, "ixravan.features.components.oauth_account_session.OAuthAccountSession"),
											RT.keyword(null, "on-interface"),
											RT.classForName("ixravan.features.components.oauth_account_session.OAuthAccountSession")
													);
		sigsKeyword = (Keyword) RT.keyword(null, "sigs");
		// Signature map keyed by the method keyword; the doc states the method returns nil on
		// success and otherwise one of four keywords for the tool to report.
		retargetSigs = /* {-retarget-account! {:tag nil, :name -retarget-account!, :arglists ([this access-token account-id]), :doc ...}} */ (AFn) 
									RT.map(
											RT.keyword(null, "-retarget-account!"),
											RT.map(
													RT.keyword(null, "tag"),
													null,
													RT.keyword(null, "name"),
													((IObj) 
									Symbol.intern(null, "-retarget-account!")).withMeta((IPersistentMap) 
									RT.map(
											RT.keyword(null, "doc"),
											"Moves the active remote-MCP grant of `access-token` to `account-id`.\n     Returns nil when the grant now uses that account.\n     Returns a keyword the tool reports when it does not:\n     :not-a-member, :remote-mcp-disabled, :client-not-allowed or :grant-changed.",
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
												Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))
						}))
				)),
													RT.keyword(null, "arglists"),
													PersistentList.create(Arrays.asList(new Object[] {
											Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))
			})),
													RT.keyword(null, "doc"),
													"Moves the active remote-MCP grant of `access-token` to `account-id`.\n     Returns nil when the grant now uses that account.\n     Returns a keyword the tool reports when it does not:\n     :not-a-member, :remote-mcp-disabled, :client-not-allowed or :grant-changed."
													)
											);
		varKeyword = (Keyword) RT.keyword(null, "var");
		methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
		retargetMethodMap = /* {:-retarget-account! :-retarget-account!} */ (AFn) 
									RT.map(
											RT.keyword(null, "-retarget-account!"),
											RT.keyword(null, "-retarget-account!")
													);
		methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
		internVar = (Var) RT.var("clojure.core", "intern");
		nsVar = /* *ns* */(Var) RT.var("clojure.core", "*ns*");
		withMetaVar = (Var) RT.var("clojure.core", "with-meta");
		retargetSymbol = /* -retarget-account! */(AFn) ((IObj) 
									Symbol.intern(null, "-retarget-account!")).withMeta((IPersistentMap) 
									RT.map(
											RT.keyword(null, "doc"),
											"Moves the active remote-MCP grant of `access-token` to `account-id`.\n     Returns nil when the grant now uses that account.\n     Returns a keyword the tool reports when it does not:\n     :not-a-member, :remote-mcp-disabled, :client-not-allowed or :grant-changed.",
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
								Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))
			}))
					));
		// Same tag, name, arglist and doc as retargetSigs' inner map; load merges it with
		// {:protocol sessionVar} to build the metadata of the interned method var.
		retargetTagMeta = /* {:tag nil, :name -retarget-account!, :arglists ([this access-token account-id]), :doc ...} */ (AFn) 
									RT.map(
											RT.keyword(null, "tag"),
											null,
											RT.keyword(null, "name"),
											((IObj) 
									Symbol.intern(null, "-retarget-account!")).withMeta((IPersistentMap) 
									RT.map(
											RT.keyword(null, "doc"),
											"Moves the active remote-MCP grant of `access-token` to `account-id`.\n     Returns nil when the grant now uses that account.\n     Returns a keyword the tool reports when it does not:\n     :not-a-member, :remote-mcp-disabled, :client-not-allowed or :grant-changed.",
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
											Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))
					}))
				)),
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
									Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))
	})),
											RT.keyword(null, "doc"),
											"Moves the active remote-MCP grant of `access-token` to `account-id`.\n     Returns nil when the grant now uses that account.\n     Returns a keyword the tool reports when it does not:\n     :not-a-member, :remote-mcp-disabled, :client-not-allowed or :grant-changed."
													);
		protocolKeyword = (Keyword) RT.keyword(null, "protocol");
		// Regenerates the protocol's method functions from the current root map of the protocol
		// var.
		resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
		sessionSymbol = /* OAuthAccountSession */(Symbol.intern(null, "OAuthAccountSession"));
		// ixravan/features/components/oauth_account_session.clj:13 (defn retarget-account!)
		/*
		 Moves the grant, or returns nil when `session` is not configured.
		 */
		retargetAccountVar = /* retarget-account! */(Var) RT.var("ixravan.features.components.oauth-account-session", "retarget-account!");
		retargetAccountMeta = /* {:arglists ([session access-token account-id]), :doc Moves the grant, or returns nil when `session` is not configured., :line 13, :column 1, :file ixravan/features/components/oauth_account_session.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
									Tuple.create(Symbol.intern(null, "session"), Symbol.intern(null, "access-token"), Symbol.intern(null, "account-id"))
			})),
											RT.keyword(null, "doc"),
											"Moves the grant, or returns nil when `session` is not configured.",
											RT.keyword(null, "line"),
											13,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/oauth_account_session.clj"
													);
		// load casts this var's root to MultiFn, so integrant.core must have defined init-key
		// before load reaches the addMethod step.
		initKeyVar = (Var) RT.var("integrant.core", "init-key");
		// (defmethod ig/init-key ::no-oauth-account-session)
		noSessionKeyword = /* :ixravan.features.components.oauth-account-session/no-oauth-account-session */(RT.keyword("ixravan.features.components.oauth-account-session", "no-oauth-account-session"));
		deriveVar = (Var) RT.var("clojure.core", "derive");
		oauthSessionKeyword = /* ::oauth-account-session */(RT.keyword("ixravan.features.components.oauth-account-session", "oauth-account-session"));
	}
	
	/**
	 * Throws the given Throwable as an unchecked T through generic erasure and never returns; the
	 * RuntimeException return type only lets callers write throw rethrow(e) so the Java compiler
	 * sees the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
