/*
 * Adds the AWS mobile client's current ID token as a Bearer Authorization header to each request.
 * When the server answers 401, it closes that response and retries the request once with a token
 * fetched again.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import com.amazonaws.mobile.client.AWSMobileClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    private final AWSMobileClient awsMobileClient;

    public AuthInterceptor(AWSMobileClient awsMobileClient) {
        this.awsMobileClient = awsMobileClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String newAuthToken = idToken();
        Request newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + newAuthToken)
                .build();
        Response response = chain.proceed(newRequest);
        // response code 401 => auth token expired
        if (response.code() == 401) {
            // The 401 response must be closed before proceeding again, or its connection stays
            // held. Only one retry is made, and its response is returned whatever its code.
            response.close();
            tj.a_2.a.c("Authorization token expired, we have to refresh it.");
            String freshAuthToken = idToken();
            // Built from the original chain.request() rather than newRequest, so the retry carries
            // one Authorization header instead of both the stale and the fresh one.
            Request.Builder refreshBuilder = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + freshAuthToken);
            tj.a_2.a.a("refreshed addHeader");
            Request refreshRequest = refreshBuilder.build();
            return chain.proceed(refreshRequest);
        }
        return response;
    }

    /**
     * getTokens refreshes an expired session over the network, so its failure fails the call as an
     * IOException.
     */
    private String idToken() throws IOException {
        try {
            return awsMobileClient.getTokens().getIdToken().getTokenString();
        } catch (IOException e) {
            // An IOException passes through unwrapped; any other failure is wrapped because
            // intercept may only throw IOException.
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
