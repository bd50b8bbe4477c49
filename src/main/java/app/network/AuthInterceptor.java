/*
 * Rewrites each outgoing OkHttp request: its headers are copied, an authorization header with the
 * constructor's token is appended, the copy replaces the old headers, Connection is forced to
 * close, and the rebuilt request goes on down the chain.
 */
package app.network;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {
    public final String authToken;

    public AuthInterceptor(final String authToken) {
        this.authToken = authToken;

    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Headers.Builder.add appends rather than replaces, so a request that already has an
        // authorization header is sent with both values.
        final Headers.Builder headerBuilder = request.headers().newBuilder();
        // add checks the token as passed in, then stores it trimmed.
        headerBuilder.add("authorization", authToken);
        final Headers newHeaders = headerBuilder.build();
        final Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.headers(newHeaders);

        // Replace any existing Connection header with "close"
        requestBuilder.header("Connection", "close");
        final Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }


}
