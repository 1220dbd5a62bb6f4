/*
 * Queries the engine's DataStore for conditional properties matching appId, origin and name when
 * called.
 */
package app.shared;

import java.util.concurrent.Callable;

public final class ServiceConditionalCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final ServiceHost host;

    public ServiceConditionalCallable(ServiceHost host, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.host = host;
    }

    @Override
    public final Object call() {
        // ensureReady comes first so the store is fetched and checked only once the engine is
        // prepared.
        this.host.engine.ensureReady();
        DataStore store = this.host.engine.store;
        CheckerConfig.checkInitialized(store);
        return store.queryConditionalProperties(this.appId, this.origin, this.name);
    }
}
