package ixravan.errors;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ReportingPolicyTest {
    @Test
    void reportedErrorsAndWarningsAreReadBackWithSecretsMasked(@TempDir Path dir) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.errors.reporting-policy"));
        Object pathFn = new AFunction() {
            public Object invoke(Object name) {
                return dir.resolve("results").resolve((String) name).toString();
            }
        };
        Object context = RT.map(Keyword.intern("analysis-path-fn"), pathFn);
        Clojure.var("ixravan.errors.reporting-policy", "report-error").invoke(context, Clojure.read(
                "{:id \"repo-update\" :description \"git fetch https://bob:hunter2@git.example/r.git failed\" :remedy \"Check token=abc123\"}"));
        Clojure.var("ixravan.errors.reporting-policy", "report-warning").invoke(context, Clojure.read("{:description \"slow\"}"));
        Object errors = Clojure.var("ixravan.errors.reporting-policy", "reported-errors").invoke(pathFn);
        assertEquals(Clojure.read("[{:id \"repo-update\" :category \"ERROR\" :description \"git fetch https://bob:*****@git.example/r.git failed\""
                + " :remedy \"Check token=*****\" :stack-trace nil}"
                + " {:id nil :category \"WARNING\" :description \"slow\" :remedy nil :stack-trace nil}]"), errors);
    }
}
