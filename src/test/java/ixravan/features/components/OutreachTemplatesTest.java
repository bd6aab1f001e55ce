/*
 * Exercises the outreach template namespace through Clojure's Java API. placeholders gives
 * descriptors for each deployment and message kind, and validate-template refuses tokens that
 * those descriptors do not offer. check-body-size caps the body, render fills in the placeholders,
 * and allowed-origins together with allowed-link? decide which links a rendered text may carry. A
 * template that passes validation or the size check comes back unchanged, which is why both calls
 * are compared with their input.
 */
package ixravan.features.components;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class OutreachTemplatesTest {
    static final String NS = "ixravan.features.components.outreach-templates";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    /**
     * Looks up a var of the namespace by name and applies it to the varargs, so each test can call
     * a Clojure function of any arity.
     */
    static Object call(String name, Object... args) {
        return ((IFn) Clojure.var(NS, name)).applyTo(RT.seq(args));
    }

    /**
     * Reduces the placeholder descriptors to the set of their :name values, so membership checks
     * do not depend on order.
     */
    static Object names(Object deployment, Object kind) {
        return Clojure.var("clojure.core", "set").invoke(Clojure.var("clojure.core", "map").invoke(Keyword.intern("name"),
                call("placeholders", Keyword.intern(deployment.toString()), Keyword.intern(kind.toString()))));
    }

    @Test
    void templateIsValidatedAndRenderedWithAllowedLinks() {
        // Mixes spacing styles inside the braces. The setup-guide placeholder is missing from the
        // render map yet still appears in the output, so render supplies that value itself.
        String template = "Hi {{ email }}, join {{org-name}}: {{invite-link}} {{codehealth-mcp-setup-guide-link}}";
        Object descriptors = call("placeholders", Keyword.intern("cloud"), Keyword.intern("invitation"));
        assertEquals(template, call("validate-template", template, descriptors));
        assertEquals(template, call("check-body-size", template));
        String rendered = (String) call("render", template, RT.map("email", "a@b.example", "org-name", "Eng",
                "invite-link", "https://cloud.vendor.example/login?accept-invite=x"));
        assertEquals("Hi a@b.example, join Eng: https://cloud.vendor.example/login?accept-invite=x https://vendor.example/mcp/setup", rendered);
        // The port and path are dropped and the ftp entry does not appear, while the result holds
        // one more https origin that the input did not name.
        Object origins = call("allowed-origins", RT.vector("https://cloud.vendor.example:443/login", "ftp://x.example"));
        assertEquals(Clojure.read("#{\"https://vendor.example\" \"https://cloud.vendor.example\"}"), origins);
        for (String word : rendered.split(" ")) {
            if (word.startsWith("https")) {
                assertEquals(true, call("allowed-link?", origins, word));
            }
        }
    }

    @Test
    void placeholdersDependOnDeploymentAndKind() {
        assertEquals(Clojure.read("#{\"sender-name\" \"project\" \"org-name\" \"invite-link\" \"email\" \"codehealth-mcp-setup-guide-link\""
                + " \"codehealth-mcp-agents-file-link\" \"codehealth-mcp-latest-release-link\" \"codehealth-mcp-demo-video-link\"}"),
                names("cloud", "invitation"));
        Object onprem = names("onprem", "outreach");
        assertTrue(RT.booleanCast(RT.contains(onprem, "instance-url")));
        assertFalse(RT.booleanCast(RT.contains(onprem, "org-name")) || RT.booleanCast(RT.contains(onprem, "invite-link")));
    }

    @Test
    void unknownPlaceholdersLargeBodiesAndForeignLinksAreRefused() {
        Object descriptors = call("placeholders", Keyword.intern("cloud"), Keyword.intern("outreach"));
        // instance-url is offered for on-prem only, so a cloud outreach template using it fails,
        // and ex-data names the offending token under :syntax.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call("validate-template", "Go to {{instance-url}}", descriptors));
        assertEquals("{{instance-url}}", RT.get(e.getData(), Keyword.intern("syntax")));
        // invite-link belongs to the invitation kind, not to outreach, so it is refused here as
        // well.
        assertThrows(ExceptionInfo.class, () -> call("validate-template", "{{invite-link}}", descriptors));
        // 8193 copies of a two-byte UTF-8 character exceed the limit whether it is counted in
        // characters or in bytes.
        assertThrows(ExceptionInfo.class, () -> call("check-body-size", "é".repeat(8193)));
        Object origins = call("allowed-origins", RT.vector());
        // Refused in turn: a host outside the set, plain http on an allowed host, a host that
        // merely begins with an allowed one, and text that is not a URL.
        assertEquals(false, call("allowed-link?", origins, "https://evil.example/mcp/setup"));
        assertEquals(false, call("allowed-link?", origins, "http://vendor.example/mcp/setup"));
        assertEquals(false, call("allowed-link?", origins, "https://vendor.example.evil.example/"));
        assertEquals(false, call("allowed-link?", origins, "not a url"));
    }
}
