/*
 * Sends a user id and a Base64-encoded model string as query parameters of a request built by the
 * configured request builder, then maps the client's response through a ResponseParser on the
 * default execution context.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class LorroviaFeedback {
    public final Dependencies deps;

    public LorroviaFeedback(Dependencies deps) {
        deps.getClass();
        this.deps = deps;
    }

    public final FeedbackResult submitTelemetry(String userId, String model) {
        // Throws NullPointerException for a null model; a null userId is allowed.
        model.getClass();
        byte[] encodingToBytes = model.getBytes(TextCharsets.UTF_8);
        encodingToBytes.getClass();
        String encoded = Base64.encodeToString(encodingToBytes, 0);
        encoded.getClass();
        // Base64 flag 0 wraps its output with newlines, which are removed before the value goes
        // into the query.
        String telemetry = StringsUtil.replace(encoded, "\n", "", false);
        String id = userId == null ? "" : userId;
        Dependencies dependencies = this.deps;
        dependencies.getClass();
        Config config = dependencies.config;
        config.getClass();
        String url = "https://w.lorrovia.com/a/t?"
                .concat(String.format("m=a&i=%s&telemetry=%s", Arrays.copyOf(new Object[]{id, telemetry}, 2)));
        MultiTypeWrapper request = config.requestBuilder.build(url);
        return PublicClientSuffixes.mapResult(PublicClientSuffixes.send(dependencies.client, request), ExecutionContexts.DEFAULT, new ResponseParser(request, 4));
    }
}
