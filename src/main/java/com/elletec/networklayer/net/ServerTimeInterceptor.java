/*
 * Records the server's clock from HTTP responses. The request goes through the rest of the chain
 * first. Then the response's Date header is parsed into epoch milliseconds and stored in the
 * shared ServerTime holder. The response itself is returned unchanged.
 */
package com.elletec.networklayer.net;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ServerTimeInterceptor implements Interceptor {

    /**
     * SimpleDateFormat is not thread-safe, so each thread that runs intercept gets its own parser
     * instance.
     */
    private final ThreadLocal<DateFormat> dateFormatHolder = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return createDateFormat();
        }

        protected DateFormat createDateFormat() {
            // Example: "Tue, 23 Dec 2014 11:17:46 GMT"
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        }
    };

    private final ServerTime serverTime;

    public ServerTimeInterceptor(ServerTime serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response originalResponse = chain.proceed(originalRequest);

        String dateHeader = originalResponse.header("Date");
        // A response without a Date header leaves the stored server time untouched.
        if (dateHeader != null) {
            try {
                Date date = dateFormatHolder.get().parse(dateHeader);
                long time = date.getTime();
                serverTime.setServerTime(time);
            } catch (ParseException e) {
                // A malformed header is only logged. The stored server time keeps its previous
                // value and the response still goes through.
                Timber.d(e,"Failed to parse 'Date' header.");
            }
        }

        return originalResponse;
    }

}
