/*
 * Finds the first azure-pipelines yaml file in the repository root, in sorted path order, whose
 * content references-workflow? accepts. It returns that file's name, or nil if none matches.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

public final class pull_request_api$find_local_pipeline_filename extends AFunction {
    public Object invoke(Object repoPath) {
        java.io.File[] files = new java.io.File(String.valueOf(repoPath)).listFiles((d, n) -> n.matches("azure-pipelines.*\\.ya?ml"));
        // listFiles returns null when the path is not a readable directory, and that case yields
        // nil.
        if (files == null) return null;
        java.util.Arrays.sort(files);
        for (java.io.File f : files) {
            try {
                if (RT.booleanCast(RT.var("ixravan.features.repository-provider.azure.pull-request-api", "references-workflow?").invoke(java.nio.file.Files.readString(f.toPath())))) return f.getName();
            } catch (java.io.IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return null;
    }
}
