/*
 * Ends the current node when flag is true, or else the current replaceable group. It then opens a
 * replaceable group keyed by key and returns ThingMappingKt.isManagerOrOwnerRole(defaultValue).
 */
package app.lock.ui;

import app.connection.ThingMappingKt;

import androidx.compose.runtime.Composer;

public final class ComposeUtilsKt {
    public static boolean rememberTextEmpty(Composer composer, boolean flag, int key, String defaultValue) {
        if (flag) composer.endNode(); else composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return ThingMappingKt.isManagerOrOwnerRole(defaultValue);
    }
}
