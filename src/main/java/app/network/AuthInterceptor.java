package app.network;

import f.c0;
import f.h0.h.g_2;
import f.q;
import f.s;
import f.y;

/**
 * Rebuilds every outgoing request with this token under "authorization" and a Connection header of
 * "close"; the chain's other fields pass through unchanged.
 */
public final class AuthInterceptor implements s {
    public final String authToken;

    public AuthInterceptor(final String authToken) {
        this.authToken = authToken;

    }

    @Override
    public final c0 a(final s.a chain) {
        final String authToken = this.authToken;
        final g_2 realChain = (g_2) chain;
        y request = realChain.f;
        final q.b_2 headerBuilder = request.c.c();
        headerBuilder.d("authorization", authToken);
        headerBuilder.a.add("authorization");
        // Only this appended copy of the token is trimmed; the value given to d above is used as
        // passed in.
        headerBuilder.a.add(authToken.trim());
        final q newHeaders = headerBuilder.c();
        final y.b_2 requestBuilder = request.b();
        requestBuilder.c(newHeaders);

        // Replace any existing Connection header with "close"
        final q.b_2 requestHeaders = requestBuilder.c;
        requestHeaders.d("Connection", "close");
        requestHeaders.e("Connection");
        requestHeaders.a.add("Connection");
        requestHeaders.a.add("close");
        final y newRequest = requestBuilder.a();
        return realChain.b(newRequest, realChain.b, realChain.c, realChain.d);
    }


}
