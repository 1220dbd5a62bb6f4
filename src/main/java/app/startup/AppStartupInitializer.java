package app.startup;

import android.app.Application;

import bi.c1_2;

import dagger.internal.Preconditions;

public final class AppStartupInitializer implements ch.a_2 {
    // Resolves the Application from the given context and checks that it is not null.
    public static Application createApplication(dagger.hilt.android.internal.modules.ApplicationContextModule startupArguments) {
        // A null startupArguments throws NullPointerException here, before the Application is
        // looked up.
        Application application = c1_2.l(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(startupArguments));
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}
