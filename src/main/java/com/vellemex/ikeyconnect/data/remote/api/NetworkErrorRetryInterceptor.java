/*
 * OkHttp application interceptor that re-sends the request after each SocketTimeoutException and
 * throws a new one after ten timeouts in a row. Any other IOException, or any response, ends the
 * loop at once.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

import tj.a_2;

public final class NetworkErrorRetryInterceptor implements Interceptor {
    public static final int $stable = 8;
    private int tryCount;

    public final int getTryCount() {
        return this.tryCount;
    }

    public final void setTryCount(int i) {
        this.tryCount = i;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The counter is local, so each intercepted call gets its own ten attempts even when one
        // interceptor is shared.
        int retries = 0;
        while (true) {
            try {
                return chain.proceed(chain.request());
            } catch (SocketTimeoutException e) {
                retries++;
                a_2.a.c("API request SocketTimeoutException, retrying " + retries);
                // Give up after ten timeouts in a row
                if (retries >= 10) {
                    throw new SocketTimeoutException();
                }
            }
        }
    }
}
