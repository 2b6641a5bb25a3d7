/*
 * Describes one playable item: an identifier and license server address fixed at construction,
 * plus stream URLs, tokens, metadata and analytics labels assigned later.
 */
package nl.elletec.dashvideoplayer.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.conviva.api.ContentMetadata;
import com.elletec.networklayer.pojo.rtl.JWToken;
import com.elletec.networklayer.pojo.rtl.RtlToken;

import java.util.Map;

public class PlayableContent {
    @NonNull
    public final String uuid;

    @NonNull
    public final String licenseServerUrl;

    public RtlMetaData metaData;
    @Nullable
    public String manifestUrl;

    @Nullable
    public String chromecastManifestUrl;

    @Nullable
    public String licenseToken;

    @Nullable
    public RtlToken authToken;

    public ContentMetadata convivaMetadata;

    public Map<String, String> adobeLabels;

    public Map<String, String> streamSenseLabels;

    public JWToken jwToken;

    public PlayableContent(@NonNull String uuid, @NonNull String licenseServerUrl) {
        this.uuid = uuid;
        this.licenseServerUrl = licenseServerUrl;
    }

    /**
     * Delegates to metaData, which the constructor leaves null, so metaData must be assigned
     * before this is called or a NullPointerException follows.
     */
    public boolean isLivestream() {
        return metaData.isLivestream();
    }
}
