package account.flow;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAccountActivity extends ComponentActivity implements xf.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;


    /**
     * The injection listener is passed to B during construction, before any call to c().
     */
    public HiltAccountActivity() {
        super();
        B(new InjectOnContextListener(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and componentLock make sure only one
        // ActivityComponentManager is created, even when several threads call c() at the same
        // time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.o0_2.b_2 i() {
        return uf.a_2.a(this, super.i());
    }
}
