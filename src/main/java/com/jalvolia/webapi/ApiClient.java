/*
 * Lazily builds one shared Retrofit instance against a base URL that a system property can
 * override, with a Gson JSON converter and five-minute connect, write and read timeouts; every
 * later call returns that same instance.
 */
package com.jalvolia.webapi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Read once when the class initializes, so setting the property afterwards has no effect;
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    public static final String BASE_URL = System.getProperty("crm.base_url", "https://crm.provider.example/api_root/public/");
    public static final String BASE_URL_VERSION = "api/";
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Request URLs carry tokens and passwords, so nothing is logged
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).
                    readTimeout(5, TimeUnit.MINUTES);
            builder.addInterceptor(interceptor);
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();
        }
        return retrofit;
    }
}
