package app.shared;

import android.content.SharedPreferences;
import store.PreferenceStore;

public final class PreferenceStringCache {

    /**
     * The name of the string preference.
     */
    public final String key;

    /**
     * The cached string value of the preference.
     */
    public String cachedString;

    /**
     * Whether the preferences were loaded.
     */
    public boolean loaded;

    /**
     * The manager of the string preference.
     */
    public final PreferenceStore store;

    public PreferenceStringCache(PreferenceStore store, String key) {
        this.store = store;
        g7.g_2.e(key);
        this.key = key;
    }

    /**
     * The preference is read only on the first call. Later calls return the cached value even if
     * the preference changed elsewhere. Returns null when the key is absent.
     */
    public final String getCachedString() {
        if (!loaded) {
            loaded = true;
            cachedString = store.getPreferences().getString(key, null);
        }
        return cachedString;
    }

    public final void setCachedString(String cachedString) {
        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.putString(key, cachedString);
        edit.apply();
        // The in-memory value changes at once while apply() writes in the background.
        this.cachedString = cachedString;
    }
}
