package nl.elletec.videoplayer.models;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nl.elletec.videoplayer.net.RTLVolleyManager;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Abstract Base Model for all the concrete Models
 */
@SuppressLint("DefaultLocale")
public class BaseModel {
	
	private static final boolean DEBUG = false;
	private static final String TAG = BaseModel.class.getName();
	private static final String MASTER_PREF_KEY = "RTLVideoPlayerSettings";
	private static final String UID_PREF_KEY = "UID.v2";
	
	protected Activity _androidContext = null;
	/**
	 * Constructor for the models
	 * @param context
	 */
	public BaseModel(Activity context) {
		this._androidContext = context;
	}
	
	/**
	 * Returns an XML Document when a string is given
	 * @param inputString XML string for Document parsing
	 * @return The Document if parsing is successful, null if otherwise
	 */
	protected Document _documentFromString(String inputString){
		Document doc = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities from remote documents
		try {
			// External entities are switched off before the builder is created; a parser lacking
			// these features is still used, with only entity expansion off.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// Parser does not support these features
		}
		dbf.setExpandEntityReferences(false);
		// Any parse failure is logged and becomes null; callers treat null as no document.
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(inputString));
			doc = db.parse(is); 
			} catch (ParserConfigurationException e) {
				Log.e("Error: ", e.getMessage());
	    return null;
	    } catch (SAXException e) {
	    	Log.e("Error: ", e.getMessage());
	    	return null;
	    } catch (IOException e) {
	    	Log.e("Error: ", e.getMessage());
	    	return null;
	    } 
		return doc;
	}
	/**
	 * Method that can replace [timestamp] in a URL
	 * @param videoURL The URL that has to be modified
	 * @param addOrd Whether an "ord" timestamp parameter is added first
	 * @return The modified URL
	 */
	public String parseVideoURL(String videoURL, boolean addOrd) {
		// ord is added before the timestamp pass so its [timestamp] value gets the current time,
		// unless the URL already has an ord parameter.
		if(addOrd == true) {
			videoURL = _addParam(videoURL, "ord", "[timestamp]");
		}
		return parseTimestampURL(videoURL);
	}
	/**
	 * Method that can replace [timestamp] in a URL
	 * @param url The URL that has to be modified
	 * @return The modified URL
	 */
	public String parseTimestampURL(String url) {
		String timeStamp = String.valueOf(new Date().getTime());
		// Case-insensitive, so [TIMESTAMP] is replaced too, by epoch milliseconds at call time.
		Pattern pattern = Pattern.compile("(?i)\\[timestamp\\]");
		return pattern.matcher(url).replaceAll(timeStamp);
	}
	
	public String parseUIDURL(String url){
		SharedPreferences preferences = _androidContext.getSharedPreferences(MASTER_PREF_KEY, Context.MODE_PRIVATE);
		// An empty string means no UID yet; one is generated once and reused on every later call.
		String UID = preferences.getString(UID_PREF_KEY, "");
		if (UID.equals("")) {
			UID = UUID.randomUUID().toString();
			// With the dashes removed this is 32 lowercase hex characters.
			UID = UID.replaceAll("-", "").toLowerCase();

			// Store
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(UID_PREF_KEY, UID);
			// commit() writes to storage before returning.
			editor.commit();
		}

		// Case-insensitive, like the timestamp placeholder.
		Pattern pattern = Pattern.compile("(?i)\\[uid\\]");
		return pattern.matcher(url).replaceAll(UID);
	}
	
	protected String _addParam(String url, String paramName, String paramValue) {
		// The separator is '?' when there is no query, nothing when the URL ends in '?' or '&',
		// and '&' otherwise. Example: a/v.mp4 becomes a/v.mp4?ord=[timestamp].
		String joinParam = "&";
		
		if(url.indexOf("?") == -1) {
			joinParam = "?";
		}
		else if(url.indexOf("?") == url.length()-1 || url.indexOf("&") == url.length() - 1) {
			joinParam = "";
		}
		// An existing parameter of the same name is kept and the URL comes back unchanged.
		if(url.indexOf("?"+paramName+"=") > -1 || url.indexOf("&"+paramName+"=") > -1)
		{
			return url;
		};
		
		return url+joinParam+paramName+"="+paramValue;
	}
	
	/**
	 * Notify URLs with an HTTP GET request in an asynchronous background thread	
	 * @param urlList ArrayList of URLs (as Strings)
	 */
	protected void _notifyURLs(final ArrayList<String> urlList) {
		
		// Fire-and-forget: responses and errors are ignored, and an exception for one URL does not
		// stop the rest.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... arg0) {
				for (int i = 0; i < urlList.size(); i++) {
					final String currentURL = urlList.get(i);
					try {
						RTLVolleyManager.getInstance().getStringFromUrl(new RTLVolleyManager.StringResponseListener() {
								
								@Override
								public void onResponse(String responseString) {
								}
							}, new RTLVolleyManager.ErrorListener() {
								
								@Override
								public void onErrorResponse(String error) {
								}
							}, currentURL, _androidContext);
					} catch (Exception e) {
					}
				}
				
				return null;
			}
		}.execute();
	}
	
	/**
	 * Method that parses a string with time in HH:MM:SS.MMM format to an integer time format
	 * @param input String time in HH:MM:SS.MMM format
	 * @return Integer time in milliseconds
	 */
	protected Integer _stringStampToMillis(String input) {
		try {
			// Now match our time-amount
			Pattern timePatternObject = Pattern.compile("([0-9]+):([0-9]+):([0-9]+)\\.([0-9]+)");
			Matcher timeMatcherObject = timePatternObject.matcher(input);
			if( timeMatcherObject.find() ) {
				int hours = Integer.parseInt(timeMatcherObject.group(1));
				int minutes = Integer.parseInt(timeMatcherObject.group(2));
				int secondes = Integer.parseInt(timeMatcherObject.group(3));
				int millis = Integer.parseInt(timeMatcherObject.group(4));
				
				int millisOutput = millis + (secondes * 1000) + (minutes * 60 * 1000) + (hours * 60 * 60 * 1000);
				return millisOutput;
			}
			else {
				// No match and any parse error both give 0.
				return 0;
			}
			
		} catch (Exception e) {
    		return 0; // Time Parse Error
    	}
    	
	}
	/**
	 * Reads the system proxy through reflection.
	 *
	 * @param context
	 * @return Host, port and exclusion list, or null if no proxy is set
	 */
	public static String[] getUserProxy(Context context) {
	    String[] proxy = null;

	    // Reflection part
	    try {
	        // Looked up by reflection; any failure, including a missing method, ends in null.
	        Method getProxyMethod = ConnectivityManager.class.getMethod("getProxy");
	        try {
	            // get instance for ConnectivityManager service
	            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	            // invoke method using reflection
	            Object proxyObj = getProxyMethod.invoke(cm);
	            // convert the returned android.net.ProxyProperties into String[]
	            proxy = proxyObj == null ? null : getUserProxy(proxyObj);
	        } catch (Exception e) {
	        }
	    } catch (Exception e) {
	    }

	    return proxy;
	}

	/**
	 * Converts an android.net.ProxyProperties object to host, port and exclusion list.
	 *
	 * @param obj
	 * @return The proxy values, or null if there is no host
	 * @throws Exception
	 */
	private static String[] getUserProxy(Object obj) throws Exception {
	    // The order is host, port as text, then the exclusion list.
	    String[] proxy = new String[3];
	    // convert returned android.net.ProxyProperties object to string using Reflection
	    Class<?> clazz = Class.forName("android.net.ProxyProperties");
	    proxy[0] = (String) clazz.getMethod("getHost").invoke(obj);
	    proxy[1] = String.valueOf((Integer) clazz.getMethod("getPort").invoke(obj));
	    proxy[2] = (String) clazz.getMethod("getExclusionList").invoke(obj);
	    // No host means no usable proxy
	    return proxy[0] == null ? null : proxy;
	}
}
