/*
 * Runs HTTP GET requests with Apache HttpClient, starting a new background thread for each call
 * and first applying any system proxy that getUserProxy finds. getVideoDetails and
 * getStringFromUrl post successful results to the caller's Activity UI thread through the listener
 * interfaces declared here, and pass failures to an ErrorListener. firePixelUrl only sends its
 * request. The instance is a lazily created singleton, and getInstance also fills the static path
 * segment that getVideoDetails appends, so it has to run before any request.
 */
package nl.elletec.videoplayer.net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.google.gson.f_2;

import java.lang.reflect.Method;

import nl.elletec.videoplayer.pojo.Response;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class RTLVolleyManager {

	/**
	 * Created lazily by getInstance; the private constructor means this is the only instance
	 * handed out.
	 */
	private static RTLVolleyManager sInstance;

	/**
	 * Set together with sInstance on the first getInstance call and appended as the last path
	 * segment by getVideoDetails.
	 */
	private static String sBaseRequestPath;

	private RTLVolleyManager() {

	}

	/**
	 * On the first call creates the instance and fills sBaseRequestPath; later calls return the
	 * same object without touching either field.
	 */
	public static RTLVolleyManager getInstance() {

		if (sInstance == null) {
			sInstance = new RTLVolleyManager();
			sBaseRequestPath = new StringBuilder().append("output=json").toString();
		}

		return sInstance;
	}

	public void getVideoDetails(final ResponseListener listener, final ErrorListener errorListener, String uuid, String baseUrl,
			final Activity context) {

		// baseUrl is appended with no separator, so baseUrl B/ and uuid U give
		// B/fun=abstract/uuid=U/output=json/.
		StringBuilder url = new StringBuilder();
		url.append(baseUrl);
		url.append("fun=abstract");
		url.append("/uuid=").append(uuid);
		url.append("/").append(sBaseRequestPath);
		url.append("/");

		// Copied into a final local so the anonymous Runnable can read it.
		final String url2 = url.toString();

		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				HttpClient client = new DefaultHttpClient();
				try {
					// When the system reports a proxy, its host and port, at indexes 0 and 1,
					// become the client's default route.
					String[] proxyStringArr = getUserProxy(context);
					if (proxyStringArr != null) {
						HttpHost proxy = new HttpHost(proxyStringArr[0], Integer.parseInt(proxyStringArr[1]));
						client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
					}

					HttpGet httpget = new HttpGet(url2);
					httpget.setHeader("Accept", "application/json");
					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					// BasicResponseHandler returns the body as text and throws for status codes of
					// 300 and above, which sends control to the catch block.
					final String response = client.execute(httpget, responseHandler);
					client.getConnectionManager().shutdown();
					f_2 gson = new f_2();
				    // The body text is handed to f_2's a together with Response.class to obtain
				    // the Response that listener receives.
				    final Response data = gson.a(response, Response.class);
				    
				    // The callback is posted to the Activity's UI thread rather than run on this
				    // worker thread.
				    context.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onResponse(data);
						}
					});
					
				} catch (Exception e) {
					errorListener.onErrorResponse(e.toString());
					Log.e("RTLVolleyManager", "could not fire pixel url " + e.toString());
				}
			}
		});

		thread.start();
	}

	/**
	 * Sends a GET to pixel_url on a new thread and discards the body; failures are only logged and
	 * no listener is involved, so callers get no signal either way.
	 */
	public void firePixelUrl(final String pixel_url, final Context context) {

		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				HttpClient client = new DefaultHttpClient();
				try {
					String[] proxyStringArr = getUserProxy(context);
					if (proxyStringArr != null) {
						HttpHost proxy = new HttpHost(proxyStringArr[0], Integer.parseInt(proxyStringArr[1]));
						client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
					}

					HttpGet httpget = new HttpGet(pixel_url);
					httpget.setHeader("Accept-Encoding", "gzip, deflate");
					httpget.setHeader("Accept", "application/json");
					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					client.execute(httpget, responseHandler);
					client.getConnectionManager().shutdown();
				} catch (Exception e) {
					Log.e("RTLVolleyManager", "could not fire pixel url" + e.toString());
				}
			}
		});

		thread.start();
	}
	
	/**
	 * Same flow as getVideoDetails but for an arbitrary url, passing the raw body string to
	 * listener and applying 3000 ms limits to both connecting and waiting for data.
	 */
	public void getStringFromUrl(final StringResponseListener listener, final ErrorListener errorListener, final String url,
			final Activity context) {

		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established.
				// The default value is zero, that means the timeout is not used.
				int timeoutConnection = 3000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT) 
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 3000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				HttpClient client = new DefaultHttpClient(httpParameters);
				try {
					String[] proxyStringArr = getUserProxy(context);
					if (proxyStringArr != null) {
						HttpHost proxy = new HttpHost(proxyStringArr[0], Integer.parseInt(proxyStringArr[1]));
						client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
					}

					HttpGet httpget = new HttpGet(url);
					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					final String response = client.execute(httpget, responseHandler);
					client.getConnectionManager().shutdown();

					context.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onResponse(response);
						}
					});
					
				} catch (Exception e) {
					errorListener.onErrorResponse(e.toString());
					Log.e("RTLVolleyManager", "could not fire pixel url " + e.toString());
				}
			}
		});

		thread.start();
	}
	
	/**
	 * Receives the mapped Response from getVideoDetails.
	 */
	public interface ResponseListener {
		public void onResponse(Response response);
	}

	/**
	 * Receives the raw body text from getStringFromUrl.
	 */
	public interface StringResponseListener {
		public void onResponse(String response);
	}
	
	/**
	 * Receives the exception's toString text when getVideoDetails or getStringFromUrl fails.
	 */
	public interface ErrorListener {
		public void onErrorResponse(String error);
	}
	
	/**
	 * Finds ConnectivityManager.getProxy by reflection and returns host, port and exclusion list,
	 * or null when the method is absent, it returns null, no host is set or any step throws.
	 */
	public static String[] getUserProxy(Context context) {
		String proxyInfo[] = null;
		try
		{
			Method getProxy = ConnectivityManager.class.getMethod("getProxy");
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			Object o = getProxy.invoke(cm);			
			if (o != null)
				proxyInfo = getUserProxy(o);
	
		}catch (NoSuchMethodException e) {
            // getProxy is not available on this Android version, so there is no proxy info
			
        }catch (Exception e) {
		}

		return proxyInfo;
	}
	
	/**
	 * Reads the three values from o through android.net.ProxyProperties getters; a null port
	 * becomes the text null, which makes Integer.parseInt in the callers throw into their catch
	 * blocks.
	 */
	private static String[] getUserProxy(Object o) throws Exception {

		String[] proxyInfo = new String[3];
		Class<?> ProxyProperties = null;
		ProxyProperties = Class.forName("android.net.ProxyProperties");
		Method getHost = ProxyProperties.getMethod("getHost");
		proxyInfo[0] = (String)getHost.invoke(o);
        Method getPort = ProxyProperties.getMethod("getPort");
        proxyInfo[1] = String.valueOf((Integer)getPort.invoke(o));
        Method getExclusionList = ProxyProperties.getMethod("getExclusionList");
        proxyInfo[2] = (String)getExclusionList.invoke(o);
        
        // Without a host there is no usable proxy, so callers get null and connect directly.
        if (proxyInfo[0] != null)
        {
            return proxyInfo;
        }
        else
        {
            return null;
        }
	}

}
