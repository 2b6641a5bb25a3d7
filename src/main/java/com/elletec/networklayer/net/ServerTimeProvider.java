/*
 * Builds one ServerTime and one interceptor bound to it, so the time the interceptor writes after
 * network calls is what provideServerTime callers read.
 */
package com.elletec.networklayer.net;

public class ServerTimeProvider {

    private final ServerTime serverTime;
    private final ServerTimeInterceptor serverTimeInterceptor;

    public ServerTimeProvider() {
        serverTime = new ServerTime();
        serverTimeInterceptor = new ServerTimeInterceptor(serverTime);
    }

    public ServerTime provideServerTime() {
        return serverTime;
    }

    public ServerTimeInterceptor provideNetworkInterceptor() {
        return serverTimeInterceptor;
    }
}
