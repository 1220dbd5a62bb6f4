/*
 * Keeps the PreferenceStore passed at construction in a final field for other code to read.
 */
package app.preferences;

import android.app.Application;
import qh.k_2;
import store.PreferenceStore;

public final class PreferenceStoreHolder {
	public final PreferenceStore preferenceStore;

	public PreferenceStoreHolder(Application application, PreferenceStore preferenceStore) {
		k_2.g(preferenceStore, "preferenceStore");
		this.preferenceStore = preferenceStore;
	}

}
