package app.lock.ui;

import app.connection.ThingMappingKt;

import g0.ComposerImpl;

public final class ComposeUtilsKt {
    /**
     * The result depends only on defaultValue. flag and key go to the composer and do not affect
     * it.
     */
    public static boolean rememberTextEmpty(ComposerImpl composer, boolean flag, int key, String defaultValue) {
        composer.V(flag);
        composer.e(key);
        return ThingMappingKt.isManagerOrOwnerRole(defaultValue);
    }
}
