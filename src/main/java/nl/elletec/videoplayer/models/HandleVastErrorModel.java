/*
 * Fetches a VAST XML document through RTLVolleyManager, takes the trimmed text of the first Error
 * element as a URL and sends a GET request to it with Apache DefaultHttpClient, through the system
 * proxy when one is set. The response body is discarded, and failures at every stage are either
 * ignored or only logged, so the caller gets no result. No state is kept between calls.
 */
package nl.elletec.videoplayer.models;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import nl.elletec.videoplayer.net.RTLVolleyManager;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;

public class HandleVastErrorModel extends BaseModel {
	private final String TAG = "HandleVastErrorModel";

	public HandleVastErrorModel(Activity activity) {
		super(activity);
	}

	public void fetchVastEntity(String vastUrl, Context context) {

		Log.d(TAG, "HandleVastErrorModel fetchVastEntity ");

		// A null or empty URL does nothing at all.
		if (vastUrl != null && !vastUrl.equalsIgnoreCase("")) {
			RTLVolleyManager.getInstance().getStringFromUrl(new RTLVolleyManager.StringResponseListener() {

				@Override
				public void onResponse(String responseString) {
					try {
						Document doc = _documentFromString(responseString);
						if (doc != null) {
							XPath xPath = XPathFactory.newInstance().newXPath();

							// The following retrieves the error URL
							String fetchErrorURL = (String) xPath.evaluate("//Error", doc, XPathConstants.STRING);
							// Without an Error element XPath yields an empty string rather than
							// null, so that value still reaches parseResponse.
							if (fetchErrorURL != null) {
								fetchErrorURL = fetchErrorURL.trim();
							}
							Log.d(TAG, "HandleVastErrorModel errorUrl ");
							if (fetchErrorURL != null) {
								Log.d(TAG, "HandleVastErrorModel fetch errorurl " + fetchErrorURL);
								parseResponse(fetchErrorURL);
							}
						}
					} catch (Exception e) {
					}
				}

			}, new RTLVolleyManager.ErrorListener() {

				@Override
				public void onErrorResponse(String error) {
				}
			}, vastUrl, _androidContext);

		}

	}

	private void parseResponse(String fetchErrorURL) {

		HttpClient client = new DefaultHttpClient();
		try {
			// Only host and port are used; a port that does not parse as a number throws into the
			// catch below, so no request is made.
			String[] proxy = BaseModel.getUserProxy(_androidContext);
			if (proxy != null) {
				HttpHost proxyHost = new HttpHost(proxy[0], Integer.parseInt(proxy[1]));
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxyHost);
			}

			HttpGet get = new HttpGet(fetchErrorURL);
			get.setHeader("Accept-Encoding", "gzip, deflate");
			get.setHeader("Accept", "application/json");
			BasicResponseHandler handler = new BasicResponseHandler();
			// BasicResponseHandler throws for a status of 300 or above, which lands in the catch;
			// on success the returned body is ignored.
			client.execute(get, handler);
			client.getConnectionManager().shutdown();

		} catch (Exception e) {
			Log.d(TAG, "HandleVastErrorModel Unable to get fetchErrorURL " + fetchErrorURL);			
		}
	}
}
