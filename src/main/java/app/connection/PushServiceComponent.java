package app.connection;

import app.autounlock.AutoUnlockServiceInitializer;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component; injects {@code PushNotificationService}.
 */
public abstract class PushServiceComponent implements PushServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        AutoUnlockServiceInitializer, GeneratedComponent {
}
