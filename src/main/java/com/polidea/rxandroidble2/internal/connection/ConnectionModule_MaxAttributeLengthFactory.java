/*
 * Supplies the maximum attribute length as an Integer for dependency injection. get() takes the
 * device SDK level from the injected provider, unboxes it and passes it to
 * ConnectionModule.maxAttributeLength, so the value is worked out again on each call rather than
 * cached.
 */
package com.polidea.rxandroidble2.internal.connection;

import bleshadow.javax.inject.Provider;

import bleshadow.dagger.internal.Factory;

public final class ConnectionModule_MaxAttributeLengthFactory implements Factory<Integer> {
    private final Provider<Integer> deviceSdkProvider;

    public ConnectionModule_MaxAttributeLengthFactory(Provider<Integer> deviceSdkProvider) {
        this.deviceSdkProvider = deviceSdkProvider;
    }

    public static ConnectionModule_MaxAttributeLengthFactory create(Provider<Integer> provider) {
        return new ConnectionModule_MaxAttributeLengthFactory(provider);
    }

    public static int maxAttributeLength(int deviceSdk) {
        return ConnectionModule.maxAttributeLength(deviceSdk);
    }

    @Override
    public Integer get() {
        return maxAttributeLength(this.deviceSdkProvider.get().intValue());
    }
}
