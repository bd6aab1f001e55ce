/*
 * Removes the leading scope segment, up to and including the first slash, from each filename and
 * returns a vector.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

public final class file$file_names_de_scope extends AFunction {
    public Object invoke(Object filenames) {
        ArrayList<Object> unscoped = new ArrayList<>();
        for (ISeq s = RT.seq(filenames); s != null; s = s.next()) {
            String name = (String) s.first();
            // indexOf gives -1 when there is no slash, so the whole name is kept. For example,
            // repo/c/d.txt becomes c/d.txt.
            unscoped.add(name.substring(name.indexOf('/') + 1));
        }
        return PersistentVector.create(unscoped);
    }
}
