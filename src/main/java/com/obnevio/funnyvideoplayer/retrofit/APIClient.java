package com.obnevio.funnyvideoplayer.retrofit;

import android.util.Base64;

import app.network.AuthInterceptor;
import app.network.VideoListApi;
import e.c.d.c0.o;
import e.c.d.c_2;
import e.c.d.e_2;
import e.c.d.x;

import f.r;
import f.v;

import g.i;

import h.l;
import h.p;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the VideoListApi proxy. The user name, password and base URL come Base64-encoded from
 * native methods and are decoded as UTF-8 before use.
 */
public class APIClient {

    public static VideoListApi buildService() {

        String username = getUserName();
        try {
            // If decoding throws, the still-encoded value is kept and only the stack trace is
            // logged. The same applies to the password and the base URL below.
            username = new String(Base64.decode(username, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String password = getPassword();
        try {
            password = new String(Base64.decode(password, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String credentials = username + ":" + password;
        final String basic;
        try {
            // The credentials are joined as "user:password" and taken as ISO-8859-1 bytes. Every
            // JVM must support that charset, so the AssertionError branch is not expected to run.
            basic = "Basic " + i.l(credentials.getBytes("ISO-8859-1")).b();
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
        AuthInterceptor interceptor = new AuthInterceptor(basic);

        // HTTP client carrying the basic auth interceptor
        v.b_2 clientBuilder = new v.b_2();
        clientBuilder.d.add(interceptor);
        v client = new v(clientBuilder);

        // Lenient JSON converter
        o excluder = o.d;
        x longSerializationPolicy = x.DEFAULT;
        c_2 fieldNamingPolicy = c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        ArrayList typeAdapterFactories = new ArrayList<>();
        // Both source lists are empty here, so the reverse and the append leave
        // typeAdapterFactories empty.
        typeAdapterFactories.addAll(factories);
        Collections.reverse(typeAdapterFactories);
        typeAdapterFactories.addAll(hierarchyFactories);
        e_2 gson = new e_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false,
                longSerializationPolicy, typeAdapterFactories);

        l platform = l.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        converterFactories.add(new h.a());

        String baseUrl = getbaseUrl();
        try {
            baseUrl = new String(Base64.decode(baseUrl, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The null check runs before URL parsing so that it fails with a clear message.
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        r.b_2 urlBuilder = new r.b_2();
        r httpUrl;
        if (urlBuilder.e(null, baseUrl) == r.b_2.a.SUCCESS) {
            httpUrl = urlBuilder.a();
        } else {
            httpUrl = null;
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        List<String> pathSegments = httpUrl.f_4;
        // The last path segment must be empty, meaning the decoded URL ends in "/". A path
        // ".../api/" passes; ".../api" is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        converterFactories.add(new h.s.a.a(gson));

        // Assemble the Retrofit instance and create the API proxy
        Executor callbackExecutor = platform.b();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.add(platform.a(callbackExecutor));
        ArrayList converters = new ArrayList<>(converterFactories);
        p retrofit = new p(client, httpUrl, converters, adapterFactories, callbackExecutor, false);

        // The proxy needs a plain interface with no super-interfaces. Either case throws here,
        // before any proxy is created.
        if (!VideoListApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (VideoListApi.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Only when retrofit.g is set are methods processed up front. Methods that
        // validationPlatform.d accepts are skipped.
        if (retrofit.g) {
            l validationPlatform = l.a;
            for (Method method : VideoListApi.class.getDeclaredMethods()) {
                if (!validationPlatform.d(method)) {
                    retrofit.b(method);
                }
            }
        }

        return (VideoListApi) Proxy.newProxyInstance(VideoListApi.class.getClassLoader(),
                new Class[]{VideoListApi.class}, new h.o(retrofit, VideoListApi.class));
    }

    public static native String getUserName();

    public static native String getPassword();

    public static native String getbaseUrl();
}
