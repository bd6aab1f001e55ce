/*
 * Runs git with the given arguments in the repository directory and returns its standard output as
 * UTF-8 text; a non-zero exit raises ex-info carrying the repository, arguments, exit code and
 * trimmed standard error.
 */
package ixravan.analysis;

import clojure.lang.ExceptionInfo;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class git_client$git_cmd extends RestFn {
    /**
     * Takes one required argument, the repository; every further argument is collected into args
     * and turned into a string with String.valueOf.
     */
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object repo, Object args) {
        List<String> command = new ArrayList<>(List.of("git"));
        for (ISeq s = RT.seq(args); s != null; s = s.next()) {
            command.add(String.valueOf(s.first()));
        }
        try {
            ProcessBuilder pb = new ProcessBuilder(command).directory(new File(repo.toString()));
            // GIT_TERMINAL_PROMPT=0 keeps git from waiting on a credential prompt, and closing
            // standard input gives git end-of-input at once.
            pb.environment().put("GIT_TERMINAL_PROMPT", "0");
            Process p = pb.start();
            p.getOutputStream().close();
            // Standard error is drained on another thread while standard output is read here;
            // reading them one after the other could stall once git fills the buffer of the pipe
            // not being read.
            CompletableFuture<byte[]> err = CompletableFuture.supplyAsync(() -> {
                try {
                    return p.getErrorStream().readAllBytes();
                } catch (java.io.IOException e) {
                    throw Util.sneakyThrow(e);
                }
            });
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exit = p.waitFor();
            if (exit != 0) {
                String stderr = new String(err.get(), StandardCharsets.UTF_8).trim();
                throw new ExceptionInfo("git " + String.join(" ", command.subList(1, command.size())) + " failed: " + stderr,
                        RT.map(Keyword.intern("repo"), repo.toString(), Keyword.intern("args"), PersistentVector.create(command.subList(1, command.size())),
                                Keyword.intern("exit"), exit, Keyword.intern("err"), stderr));
            }
            return out;
        } catch (ExceptionInfo e) {
            throw e;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
