/*
 * Builds the API module's HTTP client and Retrofit by hand and checks three things: Retrofit's
 * base URL is the stub's URL, reads time out after 30 seconds, and each request goes out with a
 * JSON content type.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import static org.junit.Assert.assertEquals;

import com.cytavex.android.obiletpartnerapp.TestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import operatorapi.OperatorApiStub;

@RunWith(RobolectricTestRunner.class)
public class ApiModuleTest {

    @Test
    public void clientSendsTheContentTypeAndRetrofitUsesApiUrl() throws Exception {
        final OperatorApiStub stub = TestHelper.startStub();
        final ApiModule module = new ApiModule();
        final OkHttpClient client = module.provideOkHttpClient(module.provideHttpLoggingInterceptor());
        assertEquals(stub.url(), module.provideRetrofit(client, module.provideGson()).baseUrl().toString());
        assertEquals(30_000, client.readTimeoutMillis());

        // A one-element array lets the lambda hand back the header it saw.
        final String[] sent = new String[1];
        client.newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent[0] = chain.request().header("Content-Type");
                    return chain.proceed(chain.request());
                })
                .build()
                .newCall(new Request.Builder().url(stub.url()).build())
                .execute()
                .close();
        assertEquals("application/json", sent[0]);
    }
}
