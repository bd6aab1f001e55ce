/*
 * Loading this class defines a Clojure namespace for outreach message templates: a private map
 * from four link names to redirect URLs, and a private catalog of placeholder descriptors, each
 * with :name, :description and :example. It also defines a private regex that finds double-brace
 * placeholders and function vars for placeholders, template validation, body size checks,
 * rendering, HTTPS origins and allowed links. __init0 builds every constant and var reference
 * first. load then binds the vars in source order, with metadata set before each root. link-values
 * must be bound before catalog, because building the catalog calls it.
 */
package ixravan.features.components;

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
import java.util.regex.Pattern;

public class outreach_templates__init {
	/**
	 * Var fields are paired with a metadata field; load gives each var its metadata and then its
	 * root, so a new definition needs both fields filled in __init0.
	 */
	public static Var inNsVar;
	public static AFn namespaceSymbol;
	public static AFn clojureCoreSymbol;
	public static Var linkValuesVar;
	public static AFn linkValuesMeta;
	/**
	 * Keys are strings, not keywords, so a lookup only matches when given the exact name string.
	 */
	public static AFn linkValues;
	public static Var catalogVar;
	public static AFn catalogMeta;
	public static Keyword nameKeyword;
	public static Keyword descriptionKeyword;
	public static Keyword exampleKeyword;
	/**
	 * The six fixed placeholder descriptors; each holds a literal example, whereas the four link
	 * descriptors take theirs from link-values when load builds the catalog.
	 */
	public static AFn senderNameEntry;
	public static AFn projectEntry;
	public static AFn orgNameEntry;
	public static AFn instanceUrlEntry;
	public static AFn inviteLinkEntry;
	public static AFn emailEntry;
	public static Var placeholdersVar;
	public static AFn placeholdersMeta;
	public static Var placeholderPatternVar;
	public static AFn placeholderPatternMeta;
	/**
	 * Declared as Object but always holds the compiled java.util.regex.Pattern from __init0, which
	 * load binds as the root of placeholder-pattern.
	 */
	public static Object placeholderPattern;
	public static Var invalidTemplateVar;
	public static AFn invalidTemplateMeta;
	public static Var validateTemplateVar;
	public static AFn validateTemplateMeta;
	public static Var checkBodySizeVar;
	public static AFn checkBodySizeMeta;
	public static Var renderVar;
	public static AFn renderMeta;
	public static Var httpsOriginVar;
	public static AFn httpsOriginMeta;
	public static Var allowedOriginsVar;
	public static AFn allowedOriginsMeta;
	public static Var allowedLinkVar;
	public static AFn allowedLinkMeta;
	
	static {
		// __init0 must finish before load, since load reads the fields it assigns.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.components.outreach_templates__init").getClassLoader());
		try {
			load();
		} finally {
			// Removes the namespace and loader bindings pushed above, even when load throws.
			Var.popThreadBindings();
		}
	}
	
	/**
	 * (ns ixravan.features.components.outreach-templates)
	 */
	public static void load() {
		try {
			((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
			((IFn)new outreach_templates$loading__6814__auto____106805()).invoke();
			if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
				// Runs the next step in an STM transaction unless this namespace is clojure.core
				// itself.
				LockingTransaction.runInTransaction((Callable) new outreach_templates$fn__106807());
			}
			// ixravan/features/components/outreach_templates.clj:6 (def ^:private link-values)
			Var linkValuesVar = outreach_templates__init.linkValuesVar;
			// The metadata marks link-values private, so other namespaces cannot refer to it by
			// name.
			linkValuesVar.setMeta((IPersistentMap) linkValuesMeta);
			linkValuesVar.bindRoot(linkValues);;
			// ixravan/features/components/outreach_templates.clj:12 (def ^:private catalog)
			Var catalogVar = outreach_templates__init.catalogVar;
			catalogVar.setMeta((IPersistentMap) catalogMeta);
			// Builds a vector of ten descriptors in fixed order: the six constant maps, then four
			// link descriptors. Each link example is found by calling link-values' root as a
			// function with the descriptor's name string, which returns the URL stored under that
			// key or nil when the name is absent. For example, the setup-guide descriptor's
			// example is the URL stored under that same name in link-values, so a renamed key must
			// be renamed in both places.
			catalogVar.bindRoot(RT.vector(senderNameEntry, projectEntry, orgNameEntry, instanceUrlEntry, inviteLinkEntry, emailEntry, RT.mapUniqueKeys(nameKeyword, "codehealth-mcp-setup-guide-link", descriptionKeyword, "Acme's redirect to the MCP setup guide for AI assistants.", exampleKeyword, ((IFn)outreach_templates__init.linkValuesVar.getRawRoot()).invoke("codehealth-mcp-setup-guide-link")), RT.mapUniqueKeys(nameKeyword, "codehealth-mcp-agents-file-link", descriptionKeyword, "Acme's redirect to the agent instructions for your repository's AGENTS file.", exampleKeyword, ((IFn)outreach_templates__init.linkValuesVar.getRawRoot()).invoke("codehealth-mcp-agents-file-link")), RT.mapUniqueKeys(nameKeyword, "codehealth-mcp-latest-release-link", descriptionKeyword, "Acme's redirect to the latest MCP server release.", exampleKeyword, ((IFn)outreach_templates__init.linkValuesVar.getRawRoot()).invoke("codehealth-mcp-latest-release-link")), RT.mapUniqueKeys(nameKeyword, "codehealth-mcp-demo-video-link", descriptionKeyword, "Acme's redirect to the MCP demo video.", exampleKeyword, ((IFn)outreach_templates__init.linkValuesVar.getRawRoot()).invoke("codehealth-mcp-demo-video-link"))));;
			// ixravan/features/components/outreach_templates.clj:24 (defn placeholders)
			Var placeholdersVar = outreach_templates__init.placeholdersVar;
			placeholdersVar.setMeta((IPersistentMap) placeholdersMeta);
			// Each function var's root is a fresh instance of its own function class; bindRoot
			// replaces any earlier root, so reloading the class redefines the function in place.
			placeholdersVar.bindRoot(new outreach_templates$placeholders());;
			// ixravan/features/components/outreach_templates.clj:31 (def ^:private placeholder-pattern)
			Var placeholderPatternVar = outreach_templates__init.placeholderPatternVar;
			placeholderPatternVar.setMeta((IPersistentMap) placeholderPatternMeta);
			// Bound as a plain value, so every reader of placeholder-pattern shares this one
			// compiled Pattern.
			placeholderPatternVar.bindRoot(placeholderPattern);;
			// ixravan/features/components/outreach_templates.clj:33 (defn- invalid-template!)
			Var invalidTemplateVar = outreach_templates__init.invalidTemplateVar;
			invalidTemplateVar.setMeta((IPersistentMap) invalidTemplateMeta);
			// Private by its metadata, like https-origin below, so only code in this namespace
			// refers to it by name.
			invalidTemplateVar.bindRoot(new outreach_templates$invalid_template_BANG_());;
			// ixravan/features/components/outreach_templates.clj:39 (defn validate-template)
			Var validateTemplateVar = outreach_templates__init.validateTemplateVar;
			validateTemplateVar.setMeta((IPersistentMap) validateTemplateMeta);
			// The remaining function vars stay public because their metadata has no :private key.
			validateTemplateVar.bindRoot(new outreach_templates$validate_template());;
			// ixravan/features/components/outreach_templates.clj:50 (defn check-body-size)
			Var checkBodySizeVar = outreach_templates__init.checkBodySizeVar;
			checkBodySizeVar.setMeta((IPersistentMap) checkBodySizeMeta);
			checkBodySizeVar.bindRoot(new outreach_templates$check_body_size());;
			// ixravan/features/components/outreach_templates.clj:55 (defn render)
			Var renderVar = outreach_templates__init.renderVar;
			renderVar.setMeta((IPersistentMap) renderMeta);
			renderVar.bindRoot(new outreach_templates$render());;
			// ixravan/features/components/outreach_templates.clj:65 (defn- https-origin)
			Var httpsOriginVar = outreach_templates__init.httpsOriginVar;
			httpsOriginVar.setMeta((IPersistentMap) httpsOriginMeta);
			httpsOriginVar.bindRoot(new outreach_templates$https_origin());;
			// ixravan/features/components/outreach_templates.clj:73 (defn allowed-origins)
			Var allowedOriginsVar = outreach_templates__init.allowedOriginsVar;
			allowedOriginsVar.setMeta((IPersistentMap) allowedOriginsMeta);
			allowedOriginsVar.bindRoot(new outreach_templates$allowed_origins());;
			// ixravan/features/components/outreach_templates.clj:84 (defn allowed-link?)
			Var allowedLinkVar = outreach_templates__init.allowedLinkVar;
			allowedLinkVar.setMeta((IPersistentMap) allowedLinkMeta);
			allowedLinkVar.bindRoot(new outreach_templates$allowed_link_QMARK_());
		} catch (Throwable undeclared) {
			// Passes the original Throwable through unchanged, checked exceptions included, even
			// though load declares none.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Resolves vars with RT.var, which finds or creates them unbound in the namespace, and builds
	 * every constant map once so load only reads fields.
	 */
	public static void __init0() {
		// (ns ixravan.features.components.outreach-templates)
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		namespaceSymbol = /* ixravan.features.components.outreach-templates */(Symbol.intern(null, "ixravan.features.components.outreach-templates"));
		// load compares it with the namespace symbol to decide whether the transaction step runs.
		clojureCoreSymbol = /* clojure.core */(Symbol.intern(null, "clojure.core"));
		// ixravan/features/components/outreach_templates.clj:6 (def ^:private link-values)
		linkValuesVar = /* link-values */(Var) RT.var("ixravan.features.components.outreach-templates", "link-values");
		linkValuesMeta = /* {:private true, :line 6, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "private"),
											Boolean.TRUE,
											RT.keyword(null, "line"),
											6,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// Four entries, each from a link name string to a redirect URL string; the catalog's link
		// descriptors use the same names as keys.
		linkValues = /* {codehealth-mcp-setup-guide-link https://vendor.example/mcp/setup, codehealth-mcp-agents-file-link https://vendor.example/mcp/agents, codehealth-mcp-latest-release-link https://vendor.example/mcp/update, codehealth-mcp-demo-video-link https://vendor.example/mcp/video} */ (AFn) 
									RT.map(
											"codehealth-mcp-setup-guide-link",
											"https://vendor.example/mcp/setup",
											"codehealth-mcp-agents-file-link",
											"https://vendor.example/mcp/agents",
											"codehealth-mcp-latest-release-link",
											"https://vendor.example/mcp/update",
											"codehealth-mcp-demo-video-link",
											"https://vendor.example/mcp/video"
													);
		// ixravan/features/components/outreach_templates.clj:12 (def ^:private catalog)
		catalogVar = /* catalog */(Var) RT.var("ixravan.features.components.outreach-templates", "catalog");
		catalogMeta = /* {:private true, :line 12, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "private"),
											Boolean.TRUE,
											RT.keyword(null, "line"),
											12,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// These three keywords are shared by all ten catalog descriptors; load passes them to
		// RT.mapUniqueKeys, which expects the keys in each map to be distinct, as these are.
		nameKeyword = (Keyword) RT.keyword(null, "name");
		descriptionKeyword = (Keyword) RT.keyword(null, "description");
		exampleKeyword = (Keyword) RT.keyword(null, "example");
		senderNameEntry = /* {:name sender-name, :description The sender's sanitized display name., :example Alex Morgan} */ (AFn) 
									RT.map(
											RT.keyword(null, "name"),
											"sender-name",
											RT.keyword(null, "description"),
											"The sender's sanitized display name.",
											RT.keyword(null, "example"),
											"Alex Morgan"
													);
		projectEntry = /* {:name project, :description The selected project's sanitized name., :example Payment Service} */ (AFn) 
									RT.map(
											RT.keyword(null, "name"),
											"project",
											RT.keyword(null, "description"),
											"The selected project's sanitized name.",
											RT.keyword(null, "example"),
											"Payment Service"
													);
		orgNameEntry = /* {:name org-name, :description The Cloud organization's sanitized name., :example Engineering} */ (AFn) 
									RT.map(
											RT.keyword(null, "name"),
											"org-name",
											RT.keyword(null, "description"),
											"The Cloud organization's sanitized name.",
											RT.keyword(null, "example"),
											"Engineering"
													);
		instanceUrlEntry = /* {:name instance-url, :description The configured on-prem Acme instance URL., :example https://instance.example} */ (AFn) 
									RT.map(
											RT.keyword(null, "name"),
											"instance-url",
											RT.keyword(null, "description"),
											"The configured on-prem Acme instance URL.",
											RT.keyword(null, "example"),
											"https://instance.example"
													);
		inviteLinkEntry = /* {:name invite-link, :description The recipient's server-generated invitation link., :example https://cloud.vendor.example/login?accept-invite=example} */ (AFn) 
									RT.map(
											RT.keyword(null, "name"),
											"invite-link",
											RT.keyword(null, "description"),
											"The recipient's server-generated invitation link.",
											RT.keyword(null, "example"),
											"https://cloud.vendor.example/login?accept-invite=example"
													);
		emailEntry = /* {:name email, :description The recipient's email address., :example developer@example.com} */ (AFn) 
									RT.map(
											RT.keyword(null, "name"),
											"email",
											RT.keyword(null, "description"),
											"The recipient's email address.",
											RT.keyword(null, "example"),
											"developer@example.com"
													);
		// ixravan/features/components/outreach_templates.clj:24 (defn placeholders)
		placeholdersVar = /* placeholders */(Var) RT.var("ixravan.features.components.outreach-templates", "placeholders");
		placeholdersMeta = /* {:arglists ([deployment kind]), :line 24, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
									Tuple.create(Symbol.intern(null, "deployment"), Symbol.intern(null, "kind"))
			})),
											RT.keyword(null, "line"),
											24,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:31 (def ^:private placeholder-pattern)
		placeholderPatternVar = /* placeholder-pattern */(Var) RT.var("ixravan.features.components.outreach-templates", "placeholder-pattern");
		placeholderPatternMeta = /* {:private true, :line 31, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "private"),
											Boolean.TRUE,
											RT.keyword(null, "line"),
											31,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// The reluctant group captures everything between the first {{ and the nearest following
		// }}, newlines included because of [\s\S]. For example, "Hi {{sender-name}}, see
		// {{project}}" yields the captures "sender-name" and "project", and "{{ org-name }}"
		// captures " org-name " with its spaces kept. In "{{a}}}}" only "{{a}}" matches and the
		// capture is "a".
		placeholderPattern = /* #"\{\{([\s\S]*?)\}\}" */(Pattern.compile("\\{\\{([\\s\\S]*?)\\}\\}"));
		// ixravan/features/components/outreach_templates.clj:33 (defn- invalid-template!)
		invalidTemplateVar = /* invalid-template! */(Var) RT.var("ixravan.features.components.outreach-templates", "invalid-template!");
		// Private and taking two arguments, syntax and supported.
		invalidTemplateMeta = /* {:private true, :arglists ([syntax supported]), :line 33, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "private"),
											Boolean.TRUE,
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "syntax"), Symbol.intern(null, "supported"))
				})),
											RT.keyword(null, "line"),
											33,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:39 (defn validate-template)
		validateTemplateVar = /* validate-template */(Var) RT.var("ixravan.features.components.outreach-templates", "validate-template");
		// The arglist takes content and descriptors, the latter the same kind of maps the catalog
		// holds.
		validateTemplateMeta = /* {:arglists ([content descriptors]), :line 39, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
									Tuple.create(Symbol.intern(null, "content"), Symbol.intern(null, "descriptors"))
			})),
											RT.keyword(null, "line"),
											39,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:50 (defn check-body-size)
		checkBodySizeVar = /* check-body-size */(Var) RT.var("ixravan.features.components.outreach-templates", "check-body-size");
		// One argument, body; public because no :private key is set.
		checkBodySizeMeta = /* {:arglists ([body]), :line 50, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
									Tuple.create(Symbol.intern(null, "body"))
			})),
											RT.keyword(null, "line"),
											50,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:55 (defn render)
		renderVar = /* render */(Var) RT.var("ixravan.features.components.outreach-templates", "render");
		// Takes a template and a map of values.
		renderMeta = /* {:arglists ([template values]), :line 55, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "template"), Symbol.intern(null, "values"))
				})),
											RT.keyword(null, "line"),
											55,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:65 (defn- https-origin)
		httpsOriginVar = /* https-origin */(Var) RT.var("ixravan.features.components.outreach-templates", "https-origin");
		// Private one-argument function taking a url.
		httpsOriginMeta = /* {:private true, :arglists ([url]), :line 65, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "private"),
											Boolean.TRUE,
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "url"))
				})),
											RT.keyword(null, "line"),
											65,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:73 (defn allowed-origins)
		allowedOriginsVar = /* allowed-origins */(Var) RT.var("ixravan.features.components.outreach-templates", "allowed-origins");
		// Public, taking a collection named origins.
		allowedOriginsMeta = /* {:arglists ([origins]), :line 73, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "origins"))
				})),
											RT.keyword(null, "line"),
											73,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
		// ixravan/features/components/outreach_templates.clj:84 (defn allowed-link?)
		allowedLinkVar = /* allowed-link? */(Var) RT.var("ixravan.features.components.outreach-templates", "allowed-link?");
		// Takes origins and a token, in that order.
		allowedLinkMeta = /* {:arglists ([origins token]), :line 84, :column 1, :file ixravan/features/components/outreach_templates.clj} */ (AFn) 
									RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays.asList(new Object[] {
									Tuple.create(Symbol.intern(null, "origins"), Symbol.intern(null, "token"))
			})),
											RT.keyword(null, "line"),
											84,
											RT.keyword(null, "column"),
											1,
											RT.keyword(null, "file"),
											"ixravan/features/components/outreach_templates.clj"
													);
	}
	
	/**
	 * Throws the given Throwable as an unchecked T through generic erasure and never returns; the
	 * RuntimeException return type only lets load write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
