/*
 * Flattens backend material records into one set of display and analytics fields for the player.
 * The public fromResponse pair resolves episode, abstract and class data through lookup maps on a
 * Response. The MaterialResponse overload first wraps its single material in a synthetic Response
 * and then takes that same path. fromMaterialResponse instead copies fields straight from the
 * material, with no lookups. Duration is kept as the raw backend string and is converted only when
 * the getters are called.
 */
package nl.elletec.dashvideoplayer.player;

import android.text.TextUtils;

import com.elletec.networklayer.config.BackendConfig;
import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.pojo.rtl.Abstract;
import com.elletec.networklayer.pojo.rtl.Episode;
import com.elletec.networklayer.pojo.rtl.Filter;
import com.elletec.networklayer.pojo.rtl.Material;
import com.elletec.networklayer.pojo.rtl.MaterialResponse;
import com.elletec.networklayer.pojo.rtl.Response;
import com.elletec.networklayer.utils.StringUtils;

import java.util.ArrayList;

public class RtlMetaData {

    public String episodeName;
    public String programName;
    public String skoType;
    public String synopsis;
    public String date;
    /**
     * Raw duration string from the material, kept private so callers go through the getters that
     * format or parse it.
     */
    private String duration;
    public String episodeKey;
    public String seasonKey;
    public String abstractKey;
    public String coverUrl;
    public String thumbUrl;
    public boolean isEpisode;
    public boolean isLocked;
    public String materialClassname;
    public String materialClasslabel;

    public static RtlMetaData fromResponse(Response mResponse, ServerTime serverTime, BackendConfig config, Material mMaterial) {
        // Runs before the map lookups below, each of which treats a null map the same as a missing
        // key.
        mResponse.buildStructure();
        RtlMetaData metaData = new RtlMetaData();
        metaData.isLocked = mMaterial.isLocked(serverTime);

        // Each lookup gives null when its map is null or lacks the key, and the branches below
        // then fall back to fields on the material itself.
        Abstract mAbstract = mResponse.abstractsMap == null ? null : mResponse.abstractsMap.get(mMaterial.abstract_key);
        Episode mEpisode = mResponse.episodesMap == null ? null : mResponse.episodesMap.get(mMaterial.episode_key);
        Filter mFilter = mResponse.classesMap == null ? null : mResponse.classesMap.get(mMaterial.classname);

        if (mEpisode != null) {
            metaData.episodeKey = mEpisode.key;
            // Material title and synopsis win when non-empty, and the episode's values are used
            // only for null or empty strings. For example, an empty title with episode name "X"
            // gives "X".
            metaData.episodeName = TextUtils.isEmpty(mMaterial.title) ? mEpisode.name : mMaterial.title;
            metaData.synopsis = TextUtils.isEmpty(mMaterial.synopsis) ? mEpisode.synopsis : mMaterial.synopsis;
        } else {
            metaData.episodeName = mMaterial.title;
            metaData.synopsis = mMaterial.synopsis;
        }
        if (mAbstract != null) {
            metaData.programName = mAbstract.name;
            metaData.abstractKey = mAbstract.key;
        } else {
            // With no matching abstract, abstractKey stays null and only the name comes from the
            // material.
            metaData.programName = mMaterial.abstractName;
        }
        // skoType stays null when no class entry matches the material's classname.
        if (mFilter != null) {
            metaData.skoType = mFilter.sko_ty;
        }
        metaData.isEpisode = mMaterial.isEpisode();
        metaData.date = mMaterial.getDateAsString(serverTime);
        metaData.duration = mMaterial.duration;
        metaData.coverUrl = config.getCoverUrlWithoutCheck() + mMaterial.getCoverIdentifier();
        // A non-empty thumb base from the response meta is joined with the material's image.
        // Otherwise the config screenshot base is joined with the material uuid. Either way,
        // response meta must be non-null.
        if (TextUtils.isEmpty(mResponse.meta.thumb_base_url)) {
            metaData.thumbUrl = config.getScreenShotUrlWithoutCheck() + mMaterial.uuid;
        } else {
            metaData.thumbUrl = mResponse.meta.thumb_base_url + mMaterial.image;
        }
        metaData.materialClassname = mMaterial.classname;
        metaData.materialClasslabel = mMaterial.classlabel;
        return metaData;
    }

    /**
     * Adapts a single-material response to the map-based path by building a Response that holds
     * just that material and an abstract made from its abstract key and name. No episodes or
     * classes are added, so episode and class fields come from the material alone.
     */
    public static RtlMetaData fromResponse(MaterialResponse response, ServerTime serverTime, BackendConfig backendConfig) {
        Response oldResponse = new Response();
        oldResponse.material = new ArrayList<>();
        oldResponse.abstracts = new ArrayList<>();

        oldResponse.material.add(response.material);
        oldResponse.meta = response.meta;

        Abstract mAbstract = new Abstract();
        mAbstract.key = response.material.abstract_key;
        mAbstract.name = response.material.abstract_name;
        oldResponse.abstracts.add(mAbstract);

        return fromResponse(oldResponse, serverTime, backendConfig, oldResponse.material.get(0));
    }

    /**
     * Copies the material's own fields without any lookups. Unlike fromResponse, it sets seasonKey
     * and reads skoType from the material, and both image URLs end in the response meta uuid
     * rather than a material identifier.
     */
    static RtlMetaData fromMaterialResponse(MaterialResponse response, ServerTime serverTime, BackendConfig config) {
        RtlMetaData metaData = new RtlMetaData();
        Material mMaterial = response.material;
        metaData.isLocked = mMaterial.isLocked(serverTime);

        metaData.programName = mMaterial.abstract_name;
        metaData.episodeKey = mMaterial.episode_key;
        metaData.episodeName = mMaterial.title;
        metaData.synopsis = mMaterial.synopsis;
        metaData.seasonKey = mMaterial.season_key;
        metaData.abstractKey = mMaterial.abstract_key;
        metaData.skoType = mMaterial.sko_ty;
        metaData.date = mMaterial.getDateAsString(serverTime);
        metaData.duration = mMaterial.duration;
        metaData.coverUrl = config.getFullCoverUrlWithoutCheck(true) + response.meta.uuid;
        metaData.thumbUrl = config.getScreenShotUrlWithoutCheck() + response.meta.uuid;
        metaData.materialClassname = mMaterial.classname;
        metaData.materialClasslabel = mMaterial.classlabel;

        return metaData;
    }

    /**
     * This and getSeconds both hand the stored raw string to StringUtils, so a null duration
     * reaches those helpers unchanged.
     */
    public String getDurationString() {
        return StringUtils.getDuration(duration);
    }

    public String getDurationNonFormattedString() {
        return duration;
    }

    public int getSeconds() {
        return StringUtils.getSeconds(duration);
    }

    /**
     * Case-insensitive match, so "livestream" and "LIVESTREAM" both count. The loader uses it to
     * pick the JW token path and the live stream type.
     */
    public boolean isLivestream() {
        return materialClassname.equalsIgnoreCase("Livestream");
    }

}
