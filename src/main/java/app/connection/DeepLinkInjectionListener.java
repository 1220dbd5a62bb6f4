package app.connection;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vellemex.ikeyconnect.DeepLinkHandlingActivity;

/**
 * Injects {@link DeepLinkHandlingActivity} through its component the first time
 * the activity's context becomes available.
 */
public final class DeepLinkInjectionListener implements OnContextAvailableListener {
	public final BaseInjectActivity activity;

    /**
     * Constructs a new DeepLinkInjectionListener for the given activity.
     *
     * @param activity The activity to inject.
     */
	public DeepLinkInjectionListener(BaseInjectActivity activity) {
		this.activity = activity;
	}

    /**
     * Injects the activity once and marks it as injected.
     */
	@Override
	public final void onContextAvailable(android.content.Context context) {
		BaseInjectActivity baseActivity = this.activity;
		// The flag is set before injecting and never cleared, so a repeated callback injects only
		// once.
		if (!baseActivity.injected) {
			baseActivity.injected = true;
			// This cast throws ClassCastException unless the activity component implements
			// DeepLinkComponent.
			DeepLinkComponent component = (DeepLinkComponent) baseActivity.generatedComponent();
			DeepLinkHandlingActivity deepLinkActivity = (DeepLinkHandlingActivity) baseActivity;
			component.inject();
		}
	}
}
