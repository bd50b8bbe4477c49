/*
 * Builds a Retrofit proxy for VideoListApi whose requests carry an HTTP Basic Authorization
 * header. The user name, password and base URL come from the native methods in native-lib; each is
 * returned as Base64 text and decoded to a UTF-8 string before use. buildService chains these into
 * an OkHttp client with an AuthInterceptor, a lenient Gson converter and a checked base URL, then
 * creates the proxy. Every call builds a new client and Retrofit instance.
 */
package com.obnevio.funnyvideoplayer.retrofit;

import android.util.Base64;

import app.network.AuthInterceptor;
import app.network.VideoListApi;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okio.ByteString;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class APIClient {
    static {
        // Runs on first use of the class, so the library is loaded before buildService can reach a
        // native method.
        System.loadLibrary("native-lib");
    }

    public static VideoListApi buildService() {

        String username = getUserName();
        try {
            // UTF-8 is always supported, so this catch does not run in practice; malformed Base64
            // makes Base64.decode throw IllegalArgumentException, which is not caught here.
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
            // The user name and password are joined with a colon, turned into ISO-8859-1 bytes and
            // Base64-encoded; for example, "a:b" gives "Basic YTpi".
            basic = "Basic " + ByteString.of(credentials.getBytes("ISO-8859-1")).base64();
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
        AuthInterceptor interceptor = new AuthInterceptor(basic);

        // HTTP client carrying the basic auth interceptor
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient client = clientBuilder.build();

        // Lenient JSON converter
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).setLenient().create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client);

        String baseUrl = getbaseUrl();
        try {
            baseUrl = new String(Base64.decode(baseUrl, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        // HttpUrl.parse returns null for text that is not an http or https URL.
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

        // Assemble the Retrofit instance and create the API proxy
        Retrofit retrofit = retrofitBuilder.baseUrl(httpUrl).validateEagerly(false).build();

        if (!VideoListApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (VideoListApi.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Because validateEagerly is false, each endpoint method is parsed on its first call, so a
        // bad declaration fails there rather than here.
        return retrofit.create(VideoListApi.class);
    }

    /**
     * Returns Base64 text that buildService decodes.
     */
    public static native String getUserName();

    public static native String getPassword();

    public static native String getbaseUrl();
}
