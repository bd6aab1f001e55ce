/*
 * Checks enable-pair-programming-when-specified. With :apply-mailmap-to-co-authors on, it adds a
 * :co-author-info-fn that resolves co-author strings through the repository's .mailmap. With the
 * flag off, it returns the given parameters unchanged.
 */
package ixravan.analysis;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PairProgrammingConfigurerTest {
    @Test
    void coAuthorsAreMappedThroughTheRepositoryMailmap(@TempDir Path repo) throws Exception {
        assertEquals(0, new ProcessBuilder("git", "init", "-q", repo.toString()).start().waitFor());
        // Maps commits using the old address to Alice Real. The lowercase name in the first lookup
        // still resolves, because a mailmap entry of this form matches on the address alone.
        Files.writeString(repo.resolve(".mailmap"), "Alice Real <alice@real.example> <alice@old.example>\n");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.analysis.pair-programming-configurer"));
        Object gitClient = Clojure.var("ixravan.analysis.git-client", "make-git-client").invoke();
        Object project = RT.map(Keyword.intern("apply-mailmap-to-co-authors"), true, Keyword.intern("repo-paths"), PersistentVector.create(repo.toString()));
        IFn enable = Clojure.var("ixravan.analysis.pair-programming-configurer", "enable-pair-programming-when-specified");
        Object params = enable.invoke(project, RT.map(Keyword.intern("git-client"), gitClient));
        IFn info = (IFn) RT.get(params, Keyword.intern("co-author-info-fn"));
        assertEquals(Clojure.read("{:name \"Alice Real\" :email \"alice@real.example\"}"), info.invoke("alice <alice@old.example>", repo.toString()));
        // An entry absent from the mailmap keeps its name and address, and a string without an
        // address yields only a name.
        assertEquals(Clojure.read("{:name \"Bob\" :email \"bob@example\"}"), info.invoke("Bob <bob@example>", repo.toString()));
        assertEquals(Clojure.read("{:name \"carol\"}"), info.invoke("carol", repo.toString()));
        Object off = RT.map(Keyword.intern("git-client"), gitClient);
        assertEquals(off, enable.invoke(RT.assoc(project, Keyword.intern("apply-mailmap-to-co-authors"), false), off));
    }
}
