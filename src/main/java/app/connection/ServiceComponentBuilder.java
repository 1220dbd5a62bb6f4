package app.connection;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Builds the service component over the application component, so services resolve from the same
 * providers.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent singletonComponent;

    public Service service;

    public ServiceComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new AppServiceInjector(singletonComponent);
    }
}
