/*
 * Builds a copy of a DataSpec whose URI has the given scheme written in front of it.
 */
package com.bitmovin.player.core.network;

import android.net.Uri;

import unnamed.DataSpec;
import unnamed.DataSpecBuilder;

public abstract class UriSchemeUtils {
    public static final DataSpec withScheme(DataSpec dataSpec, String scheme) {
        return applyScheme(dataSpec, scheme);
    }

    private static final DataSpec applyScheme(DataSpec dataSpec, String scheme) {
        DataSpecBuilder builder = dataSpec.buildUpon();
        builder.uri = Uri.parse(scheme + ":" + dataSpec.uri);
        return builder.build();
    }
}
