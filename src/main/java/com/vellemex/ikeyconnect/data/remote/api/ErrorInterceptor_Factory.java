/*
 * Dependency-injection factory for ErrorInterceptor. Each get() asks the provider for a
 * ToastHttpException and builds a new interceptor with it, while the static create and newInstance
 * let callers build the factory or an interceptor directly.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import app.error.ToastHttpException;

import javax.inject.Provider;

public final class ErrorInterceptor_Factory implements Provider<ErrorInterceptor> {
    private final Provider<ToastHttpException> toastHttpExceptionProvider;

    public ErrorInterceptor_Factory(Provider<ToastHttpException> toastHttpExceptionProvider) {
        this.toastHttpExceptionProvider = toastHttpExceptionProvider;
    }

    public static ErrorInterceptor_Factory create(Provider<ToastHttpException> toastHttpExceptionProvider) {
        return new ErrorInterceptor_Factory(toastHttpExceptionProvider);
    }

    public static ErrorInterceptor newInstance(ToastHttpException toastHttpException) {
        return new ErrorInterceptor(toastHttpException);
    }

    @Override
    public ErrorInterceptor get() {
        // Whether interceptors share one ToastHttpException depends on the provider's scope.
        return newInstance(toastHttpExceptionProvider.get());
    }
}
