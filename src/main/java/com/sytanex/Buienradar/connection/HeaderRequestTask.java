/*
 * Fetches the HTTP headers of one cacheable image on a background thread and copies the strip size
 * and strip times they carry into that item. doInBackground hands the items to fetchHeaders, which
 * retries requestHeaders on the first item. onPostExecute then notifies the listener on the UI
 * thread. Each request builds its own HTTP client, with connect and read timeouts of
 * Connection.timeoutMillis.
 */
package com.sytanex.Buienradar.connection;

import android.os.AsyncTask;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.interfaces.ImageLoaderStatus;
import com.sytanex.Buienradar.managers.Connection;
import com.sytanex.Buienradar.models.CacheableItem;
import com.sytanex.Buienradar.utils.CLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HeaderRequestTask extends AsyncTask {
    public static final String logTag = HeaderRequestTask.class.getSimpleName();

    @Override
    protected Object doInBackground(Object[] items) {
        // The runtime array must itself be a CacheableItem[], for example execute(new
        // CacheableItem[]{item}). A plain Object[] makes this cast throw, and the cast sits
        // outside fetchHeaders' try.
        return fetchHeaders((CacheableItem[]) items);
    }

    @Override
    protected void onPostExecute(Object o) {
        // fetchHeaders always returns a non-null Boolean, so this cast never sees null.
        nofityListener((Boolean) o);
    }

    /**
     * May be null, in which case nofityListener does nothing.
     */
    private ImageLoaderStatus statusListener;

    public HeaderRequestTask(ImageLoaderStatus listener) {
        this.statusListener = listener;
    }

    /**
     * Returns false when MainApplication.swrveEnabled is off, when no item is passed
     * (tupleToFetch[0] throws inside the try) or on any other exception; otherwise it returns
     * true. Only the first item is requested. With Connection.maxRetries = 2 and every request
     * failing, attempts 1, 2 and 3 run, and the third returns true because 3 > 2. So the request
     * runs at most maxRetries + 1 times.
     */
    protected Boolean fetchHeaders(CacheableItem... tupleToFetch) {
        try {
            if (MainApplication.swrveEnabled)
                for (int iAttempt = 1; ; iAttempt++) {
                    if (requestHeaders(tupleToFetch[0]))
                        return true;
                    // Out of retries: the task still reports completion
                    if (iAttempt > Connection.maxRetries)
                        return true;
                }
        } catch (Exception e) {
            CLog.e(logTag, "HeaderRequestTask exception", e);
        }
        return false;
    }

    /**
     * Whenever a listener is set, calls onLoaderStatus(0, true) on it.
     */
    protected void nofityListener(Boolean result) {
        if (statusListener != null)
            statusListener.onLoaderStatus(0, true);
    }

    /**
     * Issues a GET for the item's URL and scans every response header; the body is not read here.
     * Returns true once execute returns and the headers are scanned. Only an exception from
     * building or sending the request, or from the loop itself, gives false.
     */
    public boolean requestHeaders(CacheableItem tupleToFetch) {
        try {
            // Get the image and headers
            final BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, Connection.timeoutMillis);
            HttpConnectionParams.setSoTimeout(httpParams, Connection.timeoutMillis);

            HttpClient client = new DefaultHttpClient(httpParams);
            HttpGet httpGet = new HttpGet(tupleToFetch.getUrl());
            HttpResponse httpResponse = client.execute(httpGet);

            ArrayList<String> timeStrings = new ArrayList<>();
            // sdf1 parses header dates in the UK locale, so English day and month names parse on
            // any device. sdf2 re-renders them as hour and minute in the device's default time
            // zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.UK);
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.UK);

            CLog.i(logTag, "Reading image info headers");
            Header[] headers = httpResponse.getAllHeaders();
            for (Header header : headers) {

                // Get the image strip size, if present
                if (header.getName().equals("X-Size")) {
                    try {
                        String dimensions = header.getValue();
                        // A value such as "550x512" gives width 550 and height 512. Without an
                        // "x", temp[1] throws after the width is already set, so the item can keep
                        // a new width with its old height.
                        String[] temp = dimensions.split("x");
                        tupleToFetch.setImageStripWidth(Integer.valueOf(temp[0]));
                        tupleToFetch.setImageStripHeight(Integer.valueOf(temp[1]));
                    } catch (Exception ex) {
                        CLog.e(logTag, "Problem getting the image strip size", ex);
                    }
                }

                // Get the strip timestamps
                if (header.getName().indexOf("X-Date-") >= 0) {
                    // Matches "X-Date-" anywhere in the header name. Times are appended in header
                    // order, and an unparseable value is logged and skipped.
                    try {
                        Date date = sdf1.parse(header.getValue());
                        timeStrings.add(sdf2.format(date));
                    } catch (Exception ex) {
                        CLog.e(logTag, "Problem parsing the image strip dates", ex);
                    }
                }
            }
            // Leaves any earlier image times on the item in place when no date header parsed.
            if (timeStrings.size() > 0)
                tupleToFetch.setImageTime(timeStrings);

            CLog.i(logTag, "--- Loading Headers Complete");

            return true;
        } catch (Exception ex) {
            // We get here in case of an exception
            CLog.e(logTag, "Header request exception", ex);
        }

        return false;
    }
}
