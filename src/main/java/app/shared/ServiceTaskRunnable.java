/*
 * Packs two unrelated tasks into one Runnable, picked by which constructor built it. Kind 0
 * records a user ID in the component's StoredSettings and resets them when the user changes; kind
 * 1 passes a zzn to the connector's service through updateMeasurementEnabled. The roles of target
 * and argument swap between kinds, so run() casts them according to kind.
 */
package app.shared;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class ServiceTaskRunnable implements Runnable {
    // 0: stores a new user in the settings, 1: sends measurementEnabled to the service
    public final int kind;
    /**
     * Kind 0: the AnalyticsComponent; kind 1: the zzn config.
     */
    public final Object target;
    /**
     * Kind 0: the new user ID string; kind 1: the ServiceConnector.
     */
    public final Object argument;

    public ServiceTaskRunnable(AnalyticsComponent component, String arg) {
        this.kind = 0;
        this.target = component;
        this.argument = arg;
    }

    public ServiceTaskRunnable(ServiceConnector connector, zzn arg) {
        this.kind = 1;
        this.target = arg;
        this.argument = connector;
    }

    @Override
    public final void run() {
        int kindSnapshot = this.kind;
        Object argSnapshot = this.argument;
        Object holder = this.target;
        switch (kindSnapshot) {
            case 0: {
                BaseComponent owner = (AnalyticsComponent) holder;
                String targetUser = (String) argSnapshot;
                StoredSettings store = owner.getSettings();
                String previousUser = store.userId;

                boolean userChanged;
                // A reset needs a previous non-null user that differs: null to "a" or "a" to "a"
                // keeps the settings, while "a" to "b" or "a" to null resets them.
                if (previousUser != null && !previousUser.equals(targetUser)) {
                    userChanged = true;
                } else {
                    userChanged = false;
                }

                store.userId = targetUser;

                if (userChanged) {
                    owner.getSettings().reset();
                }
                return;
            }
            default: {
                ServiceConnector owner = (ServiceConnector) argSnapshot;
                RemoteMeasurementService service = owner.service;
                // Without a bound service nothing is sent and onServiceCallCompleted is not
                // called.
                if (service == null) {
                    owner.getLog().error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        // the service methods do not declare RemoteException
                        if (false) {
                            throw (RemoteException) null;
                        }
                        zzn config = (zzn) holder;
                        g7.g_2.i(config);
                        service.updateMeasurementEnabled(config);
                        ((ServiceConnector) argSnapshot).onServiceCallCompleted();
                    } catch (RemoteException e) {
                        owner.getLog().error.logWithArg(e, "Failed to send measurementEnabled to the service");
                    }
                }
                return;
            }
        }
    }
}
