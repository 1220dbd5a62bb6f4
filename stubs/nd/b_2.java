// Bridge: nd.b_2 stands for dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory (a = provideApplication); its callers hand the result to constructors that take an Application.
package nd;

import android.app.Application;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class b_2 {
    private b_2() {
    }

    public static Application a(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
