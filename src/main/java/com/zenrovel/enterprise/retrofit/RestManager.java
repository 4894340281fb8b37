/*
 * Hands out APIService proxies that Retrofit builds, from one eagerly created singleton. Each
 * getter lazily builds an OkHttp client with BASIC logging and 500-second timeouts, adds Gson
 * conversion and caches the result. getService() and getService(String) share the apiService
 * field, so their call order matters. After getService(otherUrl), a plain getService() returns the
 * service on otherUrl, since it builds only while the field is null. The COVID service has its own
 * field and is never replaced.
 */
package com.zenrovel.enterprise.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestManager {
    /**
     * Created during class initialisation, so getInstance() always returns this one instance; the
     * service fields below are filled on first use instead.
     */
    private static final RestManager ourInstance = new RestManager();
    private APIService apiService;
    // The base URL apiService was built on
    private String apiServiceUrl;
    // Kept apart so the COVID service is not mixed up with the main one
    private APIService covidService;

    public static RestManager getInstance() {
        return ourInstance;
    }

    private RestManager() {

    }

    public APIService getService() {
        if (apiService == null) {
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs only the request line and the response status, size and timing, not
            // headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(APIService.class);
            // Recorded so that getService(String) can tell whether the cached service already
            // points at the URL it is asked for.
            apiServiceUrl = Constant.BASE_URL;
        }
        return apiService;
    }
    public APIService getServiceCovid() {
        if (covidService == null) {
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.COVID_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            covidService = retrofit.create(APIService.class);
        }
        return covidService;
    }

    /**
     * Shares the apiService field with getService(). A URLServer other than the cached service's
     * base URL builds a new service on it, which getService() then returns too.
     */
    public APIService getService(String URLServer) {
        // The cache is reused only on an exact string match. After getService(), a request for
        // BASE_URL reuses it, but the same host without the trailing '/' builds a new client. A
        // null URLServer throws NullPointerException, from equals here or from baseUrl when
        // nothing is cached yet.
        if (apiService == null || !URLServer.equals(apiServiceUrl)) {
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(URLServer)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(APIService.class);
            apiServiceUrl = URLServer;
        }
        return apiService;
    }
}
