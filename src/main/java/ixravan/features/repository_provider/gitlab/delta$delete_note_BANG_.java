/*
 * Deletes one note through the shared notes helper under the delete-note operation.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$delete_note_BANG_ extends AFunction {
    public Object invoke(Object client, Object ext, Object note) {
        return notes("delete-note", client, ext, note);
    }
}
