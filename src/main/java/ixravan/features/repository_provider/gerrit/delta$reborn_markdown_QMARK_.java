/*
 * True only when the reborn format is enabled for the provider reference and markdown is on. The
 * message builders use this to choose their renderer.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$reborn_markdown_QMARK_ extends AFunction {
    public Object invoke(Object providerRef, Object markdown) {
        return RT.booleanCast(fcall("ixravan.features.delta.result.reborn.core/enabled?", providerRef)) && RT.booleanCast(markdown);
    }
}
