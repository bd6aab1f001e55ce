/*
 * Tests how delta results are rendered for pull requests: comments shaped to each provider's
 * markdown tier, the SVG summary card with its encrypted token, the status comments shown before
 * or instead of a result, and the coverage-gate comment. presentable builds one shared result with
 * two failed gates, one passed gate, an improvement and four changed files, and each test merges
 * its overrides into it. call reaches the presentable, status, coverage and pr-card functions by a
 * short "ns/var" name.
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebornRenderingTest {
    static final String NS = "ixravan.features.delta.result.reborn.";

    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        // Requires each sibling namespace by appending its suffix to the shared prefix.
        for (String ns : new String[]{"presentable", "status", "coverage"}) require.invoke(Clojure.read(NS + ns));
    }

    /**
     * Splits a name such as "presentable/pr-comment" at the slash. The part before it is appended
     * to the prefix to form the namespace, the rest is the var name, and the arguments are spread
     * with applyTo.
     */
    static Object call(String var, Object... args) {
        return Clojure.var(NS + var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1))
                .applyTo(clojure.lang.RT.seq(args));
    }

    /**
     * The map is evaluated rather than only read because :finding-url-fn must be a real function.
     * merge lets the extra map replace any key; for example, {:pr-card-url nil} removes the card
     * image.
     */
    static Object presentable(String extra) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.read("(merge {:result {:file-results ["
                + "{:name \"repo/src/a.clj\" :score 7.5 :old-score 9.1} {:name \"repo/src/b.clj\" :score 9.5 :old-score 8.0}"
                + " {:name \"repo/src/new.clj\" :score 6.0} {:name \"README.md\"}]}"
                + " :code-health 8.1 :old-code-health 8.6 :qg-meta {:profile \"Strict\" :new-file-threshold 9}"
                + " :qg-summary {:fail [{:gate \"new-code-health\" :causes [{:file-name \"src/new.clj\" :score 6.0}]}"
                + "                     {:gate \"hotspot-decline\" :causes [{:file-name \"src/a.clj\" :findings [{:category \"Complex Method\"}"
                + "                       {:category \"Bumpy Road\"} {:category \"Large Method\"} {:category \"Deep Nesting\"}]}]}]"
                + "              :pass [{:gate \"critical-health-rules\"}]}"
                + " :improvements [{:name \"repo/src/b.clj\" :score 9.5 :old-score 8.0}]"
                + " :finding-url-fn (fn [c] (str \"http://127.0.0.1/suppress?file=\" (:file-name c)))"
                + " :result-url \"http://127.0.0.1/1/pr/5\" :classic-result-url \"http://127.0.0.1/1/classic/5\""
                + " :pr-card-url \"http://127.0.0.1/1/status-badges/card?token=t\" :active-suppressions [1 2] :directives 1} " + extra + ")"));
    }

    @Test
    void prCommentFollowsTheMarkdownTierOfEachProvider() {
        String github = (String) call("presentable/pr-comment", presentable("{}"), Clojure.read(":github"));
        // The rich tier uses alert blocks and collapsible details. With a card URL present, the
        // card image takes the place of the gates table.
        assertTrue(github.startsWith("### ") && github.contains("> [!CAUTION]") && github.contains("<details><summary>2 files failing"));
        assertTrue(github.contains("[![IxraVan PR card](http://127.0.0.1/1/status-badges/card?token=t)]"));
        assertFalse(github.contains("| | Gate |"), "the card shows the gates");
        // hotspot-decline comes before new-code-health although the summary lists them the other
        // way round, so the sections follow the configured gate order.
        assertTrue(github.indexOf("`src/a.clj`") < github.indexOf("`src/new.clj`"), "failed gates in configured order");
        // The goal link carries the full file name URL-encoded, and the four findings appear as
        // three names plus a count of the rest.
        assertTrue(github.contains("?goal=repo%2Fsrc%2Fa.clj") && github.contains("Complex Method, Bumpy Road, Large Method and 1 more"));
        // :finding-url-fn builds the suppress link from the cause's file name, and scores print
        // with two decimals.
        assertTrue(github.contains("[suppress](http://127.0.0.1/suppress?file=src/a.clj)") && github.contains("8.00 → 9.50"));
        // The count of two suppressions comes from the two entries in the vector; :directives 1
        // gives one directive.
        assertTrue(github.contains("[2 active suppressions](http://127.0.0.1/1/classic/5) · [1 directive]"));
        String gerrit = (String) call("presentable/pr-comment", presentable("{}"), Clojure.read(":gerrit"));
        // The plain tier drops alerts, details, images and tables and uses bold text and bullet
        // lines instead.
        assertFalse(gerrit.contains("[!CAUTION]") || gerrit.contains("<details>") || gerrit.contains("![") || gerrit.contains("|"));
        assertTrue(gerrit.contains("> **Caution:**") && gerrit.contains("- ✅ **") && gerrit.contains("**2 files failing the gates**"));
        // With the card URL set to nil, the gates table is shown instead of the image.
        String gitlab = (String) call("presentable/pr-comment", presentable("{:pr-card-url nil}"), Clojure.read(":gitlab"));
        assertTrue(gitlab.contains("| | Gate | Result | Required |") && gitlab.contains("<details>") && !gitlab.contains("![IxraVan"));
    }

    @Test
    void scopeCarriesTheRebornMarkAndTheClassicPage() {
        // reborn? is read from the provider ref. When no classic URL is given, the result URL
        // fills :classic-result-url, and a missing card URL stays absent.
        assertEquals(Clojure.read("{:reborn? true :classic-result-url \"http://127.0.0.1/c\" :pr-card-url \"http://127.0.0.1/card\"}"),
                call("presentable/scope", Clojure.read("{:provider-ref {:reborn? true} :result-url \"http://127.0.0.1/pr\""
                        + " :classic-result-url \"http://127.0.0.1/c\" :pr-card-url \"http://127.0.0.1/card\"}")));
        assertEquals(Clojure.read("{:reborn? false :classic-result-url \"http://127.0.0.1/r\"}"),
                call("presentable/scope", Clojure.read("{:provider-ref {} :result-url \"http://127.0.0.1/r\"}")));
    }

    @Test
    void aResultWithoutFailedGatesOrScoredFiles() {
        // With no failed gates there is neither a caution block nor a failing-files section. The
        // changed-file count of 4 includes README.md, which has no score.
        String passed = (String) call("presentable/pr-comment", presentable(
                "{:qg-summary {:fail [] :pass [{:gate \"hotspot-decline\"}]} :improvements []}"), Clojure.read(":github"));
        assertFalse(passed.contains("CAUTION") || passed.contains("failing"));
        assertTrue(passed.contains("[Open the analysis of 4 changed files in IxraVan](http://127.0.0.1/1/pr/5)"));
        // With only an unscored file and zero health, the card says there are no scored files and
        // draws neither the ok circle nor any bars.
        String card = (String) call("presentable/pr-card", presentable(
                "{:result {:file-results [{:name \"gone.clj\"}]} :code-health 0 :old-code-health 0}"));
        assertTrue(card.contains("No scored files") && !card.contains("<circle class=\"ok\"") && !card.contains("class=\"bar "));
    }

    @Test
    void prCardCarriesNumbersOnlyInBothPalettes() {
        String card = (String) call("presentable/pr-card", presentable("{}"));
        // The card holds both palettes through a dark-mode media query. 8.1 prints as 8.10, and
        // the change 8.1 − 8.6 prints as −0.50 with a minus sign.
        assertTrue(card.startsWith("<svg") && card.contains("prefers-color-scheme:dark") && card.contains(">8.10<"));
        assertTrue(card.contains(">−0.50<") && card.contains("class=\"bar new\"") && card.contains("class=\"bar worse\""));
        // a.clj is worse, b.clj is better and new.clj is new. README.md is not counted, and no
        // file name appears anywhere in the card.
        assertTrue(card.contains("Hotspot decline") && card.contains("1 better, 1 worse, 1 new"));
        assertFalse(card.contains(".clj") || card.contains("README"));
        // A non-numeric code health yields the blank SVG constant instead of a partial card.
        assertEquals(((clojure.lang.IDeref) Clojure.var(NS + "pr-card", "blank-svg")).deref(), call("presentable/pr-card", presentable("{:code-health \"x\"}")));
    }

    @Test
    void cardTokenStandsForItsIdsAndNothingElse() throws Exception {
        // A fresh AES key is made for each run; encrypt and decrypt are the functions the card
        // token code receives.
        SecretKey key = KeyGenerator.getInstance("AES").generateKey();
        // AES-GCM with a random 12-byte IV placed before the ciphertext and tag, then URL-safe
        // Base64, so the token fits in a query string.
        IFn encrypt = new AFunction() {
            public Object invoke(Object s) {
                try {
                    byte[] iv = new byte[12];
                    new SecureRandom().nextBytes(iv);
                    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                    c.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                    byte[] out = c.doFinal(s.toString().getBytes(StandardCharsets.UTF_8));
                    return Base64.getUrlEncoder().encodeToString(ByteBuffer.allocate(12 + out.length).put(iv).put(out).array());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        IFn decrypt = new AFunction() {
            public Object invoke(Object s) {
                try {
                    // Reads the IV from the first 12 bytes and decrypts the rest. GCM rejects any
                    // changed byte, and the exception is rethrown unchecked.
                    byte[] in = Base64.getUrlDecoder().decode(s.toString());
                    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                    c.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
                    return new String(c.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        // The token stands for project 7 and delta 42, and parsing must give back exactly these
        // ids.
        String token = (String) call("pr-card/token", encrypt, 7L, 42L);
        assertEquals(Clojure.read("{:project-id 7 :delta-id 42}"), call("pr-card/parse-token", decrypt, token));
        char[] tampered = token.toCharArray();
        // Changes one Base64 character. The altered ciphertext fails the GCM check, and
        // parse-token returns nil instead of throwing.
        tampered[20] = tampered[20] == 'A' ? 'B' : 'A';
        assertNull(call("pr-card/parse-token", decrypt, new String(tampered)));
        // '!' is not in the URL-safe alphabet, so decoding fails and the result is nil.
        assertNull(call("pr-card/parse-token", decrypt, "garbage!"));
        // This text decrypts fine but does not hold the two ids, so it is refused as well.
        assertNull(call("pr-card/parse-token", decrypt, encrypt.invoke("7:x")));
    }

    @Test
    void statusCommentsWhileThereIsNoResult() {
        // The pending comment has a heading, a note that the result will replace it, and a small
        // link to follow the analysis.
        assertEquals("### ⏳ IxraVan · analysing the changes\n\nThe Code Health of this pull request is being analysed; the result"
                        + " replaces this comment.\n\n<sub>[Follow the analysis in IxraVan](http://127.0.0.1/r)</sub>",
                call("status/pending", Clojure.read(":github"), "http://127.0.0.1/r"));
        // For a no-code-change ex-info, the skipped comment shows its message; the last argument
        // is nil here.
        Object noChange = Clojure.var("clojure.core", "ex-info").invoke("Only docs changed.", Clojure.read("{:type :delta-analysis/no-code-change}"));
        assertEquals("### ⏭️ IxraVan · no application code changed, checks skipped\n\nOnly docs changed.",
                call("status/skipped", Clojure.read(":github"), noChange, null));
        // The error comment adds the ex-data :type after the message and keeps the ampersand as it
        // is.
        Object error = Clojure.var("clojure.core", "ex-info").invoke("Clone failed & stopped", Clojure.read("{:type :git/clone}"));
        assertEquals("### ⚠️ IxraVan · the check failed to run\n\nClone failed & stopped (:git/clone)\n\n[Open IxraVan](http://127.0.0.1/r)",
                call("status/error", Clojure.read(":bitbucket"), error, "http://127.0.0.1/r"));
    }

    @Test
    void coverageGateComment() {
        // One failed gate with a reason and a file whose name contains a backtick, and one passed
        // gate.
        Object renderable = Clojure.read("{:qg-summary {:fail [{:gate-name \"Overall coverage\" :stat 72.5 :threshold 80 :reason \"Coverage dropped\""
                + " :action {:files [{:file-name \"src/a`b.clj\"}]}}] :pass [{:gate-name \"New code\" :stat 91 :threshold 80}]}}");
        String md = (String) call("coverage/render", renderable, Clojure.read(":github"), Clojure.read("{:url \"http://127.0.0.1/check\"}"));
        assertTrue(md.startsWith("### ❌ IxraVan · ") && md.contains("> [!CAUTION]\n> Coverage is below what the quality gates require: Overall coverage."));
        // Stats and thresholds print as percentages with one decimal, so 80 becomes 80.0%.
        assertTrue(md.contains("| ❌ | Overall coverage | 72.5% | ≥ 80.0% |\n| ✅ | New code | 91.0% | ≥ 80.0% |"));
        // The backtick in the name forces a double-backtick code span, and the comment ends with
        // the link taken from the options map.
        assertTrue(md.contains("- Coverage dropped") && md.contains("- ``src/a`b.clj``") && md.endsWith("[Open the coverage check](http://127.0.0.1/check)"));
        // With one passed gate and no URL, the heading states that gate's numbers and the body is
        // a single bullet line.
        String one = (String) call("coverage/render", Clojure.read("{:qg-summary {:pass [{:gate-name \"New code\" :stat 91 :threshold 80}]}}"),
                Clojure.read(":gerrit"), Clojure.read("{}"));
        assertEquals("### ✅ IxraVan · New code: 91.0% (≥ 80.0%)\n\n- ✅ **New code**: 91.0% (required: ≥ 80.0%)", one);
    }
}
