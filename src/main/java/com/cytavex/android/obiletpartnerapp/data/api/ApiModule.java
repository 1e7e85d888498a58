package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.BuildConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {

    /**
     * System property that points the app at another API server than BuildConfig.API_URL.
     */
    public static final String API_URL_PROPERTY = "api.url";

    /**
     * Returns the Gson that reads and writes the API's dates in BuildConfig.API_DATE_FORMAT.
     */
    @Provides
    @Singleton
    public Gson provideGson() {
        // The same Gson also backs LocalStorage, so stored objects and API bodies share this one
        // date format.
        return new GsonBuilder()
                .setDateFormat(BuildConfig.API_DATE_FORMAT)
                .create();
    }

    /**
     * Returns an interceptor that logs whole bodies in debug builds and nothing otherwise.
     */
    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // The interceptor stays in the chain in every build; only its level turns logging off.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * Returns the client that times out after BuildConfig.NETWORKING_REQUEST_TIMEOUT ms and sends
     * the API's content type with every request.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(final HttpLoggingInterceptor httpLoggingInterceptor) {
        // One value bounds connect, read and write separately, so a whole call can run longer than
        // it in total.
        final long timeout = BuildConfig.NETWORKING_REQUEST_TIMEOUT;
        return new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                // The label is the header's name and the key its value.
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(BuildConfig.NETWORKING_API_REQUEST_CONTENT_TYPE_LABEL, BuildConfig.NETWORKING_API_REQUEST_CONTENT_TYPE_KEY)
                        .build()))
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * Returns Retrofit on the api.url system property, BuildConfig.API_URL without it, with Gson
     * bodies and RxJava 2 calls.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(final OkHttpClient okHttpClient, final Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, BuildConfig.API_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns the Retrofit implementation of the API's calls.
     */
    @Provides
    @Singleton
    public static ApiService provideRetrofitService(final Retrofit retrofit) {
        // Static, so Dagger calls it without an ApiModule instance.
        return retrofit.create(ApiService.class);
    }
}
