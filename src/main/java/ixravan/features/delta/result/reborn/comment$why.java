/*
 * Explains in a short phrase why a file failed a gate, by listing up to a configured number of
 * categories and counting the rest.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class comment$why extends AFunction {
    public static final Var whyCategories = RT.var("ixravan.features.delta.result.reborn.comment", "why-categories");

    public Object invoke(Object gate, Object categories) {
        // The root value of the why-categories Var must be a Number. It caps how many category
        // names are listed.
        int shown = ((Number) whyCategories.getRawRoot()).intValue(), n = RT.count(categories);
        // With no categories, one of two fixed phrases is returned, chosen by whether the gate id
        // equals "new-code-health".
        if (n == 0) return "new-code-health".equals(gate) ? "below the Code Health a new file needs" : "Code Health declined";
        List<String> names = new ArrayList<>();
        for (int i = 0; i < Math.min(shown, n); i++) names.add(String.valueOf(RT.nth(categories, i)));
        // For example, a cap of 2 with categories [a b c d] gives "a, b and 2 more", and [a] gives
        // "a".
        return String.join(", ", names) + (n > shown ? " and " + (n - shown) + " more" : "");
    }
}
