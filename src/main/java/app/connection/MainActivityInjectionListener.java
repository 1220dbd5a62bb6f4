package app.connection;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vellemex.ikeyconnect.MainActivity;

/**
 * Injects {@link MainActivity} through its component the first time
 * the activity's context becomes available.
 */
public final class MainActivityInjectionListener  implements OnContextAvailableListener {
    public final BaseMainActivity activity;

    /**
     * Constructs a new MainActivityInjectionListener for the given activity.
     *
     * @param baseMainActivity The activity to inject.
     */
    public MainActivityInjectionListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    /**
     * If the activity has not been injected yet, sets the injected flag and
     * injects it through the {@link MainActivityInjector}.
     */
    @Override
    public final void onContextAvailable(android.content.Context context) {
        BaseMainActivity activity = this.activity;
        // The flag is set before injecting and never reset, so later callbacks do nothing.
        if (!activity.injected) {
            // Both casts throw ClassCastException unless the component implements
            // MainActivityInjector and the activity is a MainActivity.
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent())
                    .injectMainActivity((MainActivity) activity);
        }
    }
}
