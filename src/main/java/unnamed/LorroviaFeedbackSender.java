/*
 * Sends feedback to a remote service. A caller's RadarLayer is turned into JSON, posted through
 * the configured request builder and executed on the injected RequestExecutor, and the response is
 * mapped into a ResultFuture. A static helper builds a screenshot feedback payload on its own.
 * Both dependencies are checked for null at construction.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class LorroviaFeedbackSender {

    public final RequestExecutor client;

    public final FeedbackSettings settings;

    public LorroviaFeedbackSender(RequestExecutor executor, FeedbackSettings feedbackSettings) {
        Objects.requireNonNull(executor);
        this.client = executor;
        Objects.requireNonNull(feedbackSettings);
        this.settings = feedbackSettings;
    }

    /**
     * The screenshot string ends up nested at data.media.screenshot. The fixed type and subtype
     * markers and the done flag sit at the top level.
     */
    public static JSONObject buildScreenshotFeedback(int i, String str, String str2, String str3, boolean z) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        jSONObject.put("", str);
        jSONObject.put("", str2);
        jSONObject.put("type", "app_feedback");
        jSONObject.put("subtype", "media.screenshot");
        jSONObject.put("", i);
        jSONObject.put("done", z);
        jSONObject3.put("screenshot", str3);
        jSONObject2.put("media", jSONObject3);
        jSONObject.put("data", jSONObject2);
        return jSONObject;
    }

    public final ResultFuture sendFeedback(RadarLayer radarLayer) {
        try {
            // A null layer throws NullPointerException here, and the catch below rethrows it
            // unchanged.
            if (radarLayer == null) {
                Objects.requireNonNull(radarLayer);
            }
            // Gets a JSONObject by parsing the layer's string form; a malformed string raises
            // JSONException.
            JSONObject jSONObject = new JSONObject(radarLayer.toJsonString());
            HttpRequestSpec request = this.settings.requestBuilder.postJson("https://w.lorrovia.com/incoming", jSONObject);
            // The request goes to both mapping lambdas, and the layer and this sender go to the
            // first, so the mappers have access to what was sent.
            return RequestFlows.mapResult(RequestFlows.execute(this.client, request), new SwitchLambda4(13, radarLayer, this), new RequestLambda(request, 1));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
