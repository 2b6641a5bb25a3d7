/*
 * Turns the material list of a backend response into a JSON array of cast highlight items. Each
 * entry has cast title and subtitle metadata keys, a type, and a value object with the
 * broadcaster, program title, episode title and an image URL built from the base URL plus the
 * material's uuid.
 */
package nl.elletec.dashvideoplayer.chromecast;

import android.text.TextUtils;

import com.elletec.networklayer.pojo.rtl.Material;
import com.elletec.networklayer.pojo.rtl.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class ChromecastTips {

    private ChromecastTips() {
    }

    public static JSONArray getChromecastTips(Response response, String chromecastIconsBaseUrl) {
        JSONArray jsonArray = null;
        // A null response, a null list or an empty list gives null rather than an empty array, and
        // callers must handle that.
        if (response != null && response.material != null && response.material.size() != 0) {
            jsonArray = new JSONArray();
            for (int i = 0; i < response.material.size(); i++) {
                JSONObject jobj;
                JSONObject value;
                try {
                    jobj = new JSONObject();
                    value = new JSONObject();
                    Material material = response.material.get(i);
                    // Null materials add nothing, so the array can be shorter than the list.
                    if (material != null) {
                        String programtitle = TextUtils.isEmpty(material.abstract_name) ? "" : material.abstract_name;
                        String episodetitle = TextUtils.isEmpty(material.title) ? "" : material.title;
                        // An empty uuid gives an empty image string, not the bare base URL.
                        String image = TextUtils.isEmpty(material.uuid) ? "" : chromecastIconsBaseUrl + material.uuid;
                        value.put("broadcaster", "rtl").put("programtitle", programtitle).put("episodetitle", episodetitle).put("image", image);
                        jobj.put("com.google.android.gms.cast.metadata.TITLE", programtitle).put("com.google.android.gms.cast.metadata.SUBTITLE", episodetitle).put("type", "highlightitem").put("value", value);
                        jsonArray.put(jobj);
                    }
                } catch (JSONException e) {
                    Timber.e(e, "This exception should not be possible.");
                }
            }
        }
        return jsonArray;
    }
}
