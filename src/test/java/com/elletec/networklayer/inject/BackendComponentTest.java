/*
 * Robolectric tests of the network layer's Dagger component. The first test builds the real
 * component, with an HttpModule whose client answers every request in-process and records its URL.
 * It then checks that a ConnectApi obtained before the config download sends its next call to the
 * host named in the downloaded Config. The second test runs JwTokenInterceptor inside a client
 * that ends its chain locally and checks that the call completes with 200.
 */
package com.elletec.networklayer.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elletec.networklayer.Installation;
import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.ConnectApi;
import com.elletec.networklayer.config.ApiModule;
import com.elletec.networklayer.config.ConfigModule;
import com.elletec.networklayer.inject.module.ApplicationModule;
import com.elletec.networklayer.inject.module.HttpModule;
import com.elletec.networklayer.net.JwTokenInterceptor;
import com.elletec.networklayer.pojo.rtl.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's backend: the APIs follow the Config that the config API hands out. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class BackendComponentTest {

    @Test
    public void apisFollowTheDownloadedConfig() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> requested = new ArrayList<>();
        // The server: it answers the config request with a Config that moves the connect cards.
        HttpModule httpModule = new HttpModule() {
            @Override
            public OkHttpClient provideDefaultHttpClient(Context c, ApiProvider apiProvider, AtomicReference<Config> config) {
                // newBuilder appends this interceptor after the default client's own application
                // interceptors, so it sees each request as they leave it. It never calls proceed,
                // so no request leaves the process.
                return super.provideDefaultHttpClient(c, apiProvider, config).newBuilder().addInterceptor(chain -> {
                    String url = chain.request().url().toString();
                    requested.add(url);
                    // Only a URL with the config path gets the Config JSON, which sets the
                    // connect-card, cloud, terms and channel base URLs; every other call gets an
                    // empty JSON array.
                    String body = url.contains("/GetConfig/")
                            ? "{\"ConnectCardUrl\":\"https://cards.test/\",\"cloudURL\":\"https://cloud.test/\","
                            + "\"TermsUrl\":\"https://terms.test/\",\"channelconBaseURL\":\"https://feed.test/\"}"
                            : "[]";
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(body, MediaType.get("application/json"))).build();
                }).build();
            }
        };
        // The injector is set before getBackendComponent is read. The overriding HttpModule goes
        // in here, so the component's default client carries the recording interceptor.
        BackendInjector.setup(DaggerBackendComponent.builder()
                .applicationModule(new ApplicationModule(context))
                .configModule(new ConfigModule("buienradar"))
                .apiModule(new ApiModule(context, new Installation(context)))
                .httpModule(httpModule)
                .build());
        BackendComponent component = BackendInjector.getBackendComponent();
        ConnectApi connectApi = component.connectApi();

        // The proxy was handed out before the download, and still reaches the new host.
        component.configController().renewConfig(false).toBlocking().first();
        // Both calls block on toBlocking().first(), so the config request and then the cards
        // request have finished before the assertions.
        connectApi.connectCards().toBlocking().first();

        // Exactly two requests: one config download and one cards call. Any extra request, such as
        // a second config fetch, fails the test here.
        assertEquals(2, requested.size());
        assertTrue(requested.get(0), requested.get(0).startsWith("https://config01.app.player.example/v1/GetConfig/"));
        // Holds only if the earlier ConnectApi resolves its host from the downloaded Config at
        // call time.
        assertTrue(requested.get(1), requested.get(1).startsWith("https://cards.test/"));
    }

    @Test
    public void tokenInterceptorPassesTheTokenRequest() throws Exception {
        // The answering interceptor comes after JwTokenInterceptor, so the token interceptor
        // handles the request first, and whatever it forwards gets a 200 with an empty JSON
        // object.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new JwTokenInterceptor(new Installation(RuntimeEnvironment.getApplication())))
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                        .message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build())
                .build();
        // Fails if JwTokenInterceptor throws on a request to the jwt path or answers it with
        // another code.
        assertEquals(200, client.newCall(new Request.Builder().url("https://www.tvchannel.example/jwt").build()).execute().code());
    }
}
