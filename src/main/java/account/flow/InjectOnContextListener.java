/*
 * Context-available callback that injects the activity through its generated component, at most
 * once.
 */
package account.flow;

import com.vellemex.ikeyconnect.ui.account.AccountActivity;

public final class InjectOnContextListener implements d.b_2 {
    public final HiltAccountActivity activity;

    public InjectOnContextListener(HiltAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        HiltAccountActivity activity = this.activity;
        // The flag is set before the component is fetched, so a repeat callback on the same
        // activity skips injection.
        if (!activity.injected) {
            activity.injected = true;

            ActivityComponent component = (ActivityComponent) activity.generatedComponent();
            // Ensures the host really is an AccountActivity before injecting.
            AccountActivity accountActivity = (AccountActivity) activity;
            component.inject();
        }
    }
}
