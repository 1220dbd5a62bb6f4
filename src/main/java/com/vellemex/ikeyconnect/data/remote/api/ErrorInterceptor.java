/*
 * Passes each request through unchanged. After the response arrives, it records the request URL
 * minus the API base prefix in the shared ToastHttpException's tag, then returns a copy of the
 * response whose body is re-created from the text it read.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import app.error.ToastHttpException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ErrorInterceptor implements Interceptor {
    private final ToastHttpException toastHttpException;

    public ErrorInterceptor(ToastHttpException toastHttpException) {
        this.toastHttpException = toastHttpException;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Reads the whole body; it is rebuilt below so later consumers can still read it
        String bodyString = response.body().string();
        toastHttpException.tag = response.request().url().toString().replace("https://api.vendor.example/v1/", "");
        ResponseBody originalBody = response.body();
        // The consumed body still reports its content type, which the rebuilt body reuses.
        MediaType contentType = originalBody != null ? originalBody.contentType() : null;
        return response.newBuilder()
                .body(ResponseBody.create(bodyString, contentType))
                .build();
    }
}
