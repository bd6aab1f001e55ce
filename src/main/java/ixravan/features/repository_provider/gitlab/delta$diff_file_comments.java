/*
 * Splits line comments into ones to delete and ones to post by comparing path, line and text, so
 * unchanged comments are left alone.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$diff_file_comments extends AFunction {
    /**
     * Two shapes share one key. A posted note keeps snake_case fields in :position and its text in
     * :body, while a new one has kebab-case fields and :message. In both, the new path and line
     * fall back to the old ones.
     */
    static Object key(Object n) {
        Object p = get(n, "position");
        if (p == null) return RT.vector(RT.get(n, k("new-path"), get(n, "old-path")), RT.get(n, k("new-line"), get(n, "old-line")), get(n, "message"));
        return RT.vector(RT.get(p, k("new_path"), get(p, "old_path")), RT.get(p, k("new_line"), get(p, "old_line")), get(n, "body"));
    }

    public Object invoke(Object prev, Object notes) {
        java.util.Set<Object> olds = new java.util.HashSet<>(), news = new java.util.HashSet<>();
        for (ISeq s = RT.seq(prev); s != null; s = s.next()) olds.add(key(s.first()));
        for (ISeq s = RT.seq(notes); s != null; s = s.next()) news.add(key(s.first()));
        PersistentVector del = PersistentVector.EMPTY, post = PersistentVector.EMPTY;
        // With prev keys A and B and new keys B and C, A is deleted, C is posted and B is left
        // untouched.
        for (ISeq s = RT.seq(prev); s != null; s = s.next()) if (!news.contains(key(s.first()))) del = del.cons(s.first());
        for (ISeq s = RT.seq(notes); s != null; s = s.next()) if (!olds.contains(key(s.first()))) post = post.cons(s.first());
        return RT.map(k("to-delete"), del, k("to-post"), post);
    }
}
