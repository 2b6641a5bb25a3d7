/*
 * Fetches text from a URL through the shared volley manager, parses it as XML and fills a UXEntity
 * from the first playlist source reference and the material length. The request URL comes from
 * parseVideoURL with false as its second argument. The callback fires only when parsing succeeds
 * and a stream node is found; on network errors, parse failures or a missing stream the caller is
 * never called back.
 */
package nl.elletec.videoplayer.models;

import android.app.Activity;
import android.util.Log;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import nl.elletec.videoplayer.net.RTLVolleyManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Class to fetch and parse a UX entity via a specified url
 */
public class UXModel extends BaseModel {

    // Our TAG
    private static final String TAG = UXModel.class.getName();
    // Our Debug flag
    private static final boolean DEBUG = false;

    /**
     * A simple completion handler interface
     */
    public interface FetchCompletionHandler {

        void onComplete(UXEntity uxEntity);

    }

    /**
     * Standard Constructor
     *
     * @param $androidContext
     */
    public UXModel(Activity $androidContext) {
        super($androidContext);
    }

    /**
     * Fetch the UX entity
     * @param $videoUrl
     * @param $callback
     */
    public void fetchUXEntity(String $videoUrl, final FetchCompletionHandler $callback) {
        // Null or empty URLs are ignored silently, so no request is made and the callback is never
        // invoked.
        if ($videoUrl != null && $videoUrl.equalsIgnoreCase("") == false) {

            // Fetch the UX entity from the specified url
            RTLVolleyManager.getInstance().getStringFromUrl(new RTLVolleyManager.StringResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            UXEntity _uxEntity = new UXEntity();
                            Document _responseDoc = _documentFromString(response);
                            if (_responseDoc != null) {
                                XPath _xPath = XPathFactory.newInstance().newXPath();
                                // The double-slash path matches a ref anywhere in the tree, and
                                // NODE evaluation returns only the first match in document order,
                                // so later sources are ignored.
                                Node _streamNode = (Node) _xPath.evaluate("//playlist/sources/ref", _responseDoc, XPathConstants.NODE);
                                if (_streamNode == null) {
                                    Log.d(TAG, "Can't find a stream in the ux");
                                } else {
                                    String _streamHost = (String) _xPath.evaluate("@host", _streamNode, XPathConstants.STRING);
                                    String _streamRef = (String) _xPath.evaluate("@href", _streamNode, XPathConstants.STRING);
                                    _uxEntity.streamURL = _streamHost.concat(_streamRef);
                                    String _duration = (String) _xPath.evaluate("//material/length", _responseDoc, XPathConstants.STRING);
                                    // String evaluation gives an empty string, not null, when no
                                    // length element exists, so this check does not skip the
                                    // conversion in that case.
                                    if (_duration != null) {
                                        _uxEntity.duration = _stringStampToMillis(_duration);
                                    }
                                    // Callback, we're done
                                    if (DEBUG) Log.d(TAG, "UXEntity: " + String.valueOf(_uxEntity.streamURL));
                                    $callback.onComplete(_uxEntity);
                                }
                            }
                        } catch (Exception v_e) {
                            // Any exception thrown while parsing or converting is swallowed here;
                            // with DEBUG false nothing is logged.
                            if (DEBUG) {
                                v_e.printStackTrace();
                            }
                        }
                    }
                },
                new RTLVolleyManager.ErrorListener() {
                    @Override
                    public void onErrorResponse(String string) {
                        if (DEBUG) {
                            Log.d(TAG, string);
                        }
                    }
                },
                parseVideoURL($videoUrl, false), // Parse the url and append the parameters
                _androidContext
            );
        }
    }
}
