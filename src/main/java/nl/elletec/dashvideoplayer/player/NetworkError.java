/*
 * Unchecked exception carrying a numeric code, the failing URL and a description of a failed
 * network request.
 */
package nl.elletec.dashvideoplayer.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class NetworkError extends RuntimeException {

    private final int code;
    private final String url;
    private final String description;

    /**
     * No message is passed to RuntimeException, so getMessage returns null; callers read the
     * getters instead.
     */
    public NetworkError(int code, @NonNull String url, String description) {
        this.code = code;
        this.url = url;
        this.description = description;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {return description;}
}
