/*
 * Builds ly2 instances either from a URI and a MIME string or from prebuilt parts. Both URI-based
 * factories assemble the same n66 item: a g66 local configuration from fresh builders, an empty
 * list, i78.l and the constant Long.MIN_VALUE + 1. They then pass it to ly2.d. Only
 * createSourceWithDrm also supplies an rn2 built from the context and the caller's loader factory.
 * The third overload forwards its arguments straight to the ly2 constructor.
 */
package com.bitmovin.player.core.R;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.a66;
import unnamed.b66;
import unnamed.c66;
import unnamed.db6;
import unnamed.e66;
import unnamed.f98;
import unnamed.g66;
import unnamed.i66;
import unnamed.i78;
import unnamed.kra;
import unnamed.ly2;
import unnamed.n66;
import unnamed.qc2;
import unnamed.qq9;
import unnamed.rn2;
import unnamed.tp2;
import unnamed.v56;
import unnamed.x66;
import unnamed.y56;

public abstract class MediaSources {
    public static final ly2 createSource(Uri uri, String str, Context context) {
        // Null arguments fail here with NullPointerException before any builder is created.
        uri.getClass();
        str.getClass();
        context.getClass();
        v56 clippingBuilder = new v56();
        a66 drmBuilder = new a66();
        List list = Collections.EMPTY_LIST;
        i78 i78Value = i78.l;
        c66 liveBuilder = new c66();
        i66 requestMetadata = i66.d;
        // A b66 is built only when drmBuilder.d is non-null, otherwise null is passed; qq9.q first
        // checks that e is not set while d is unset.
        qq9.q((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        g66 localConfiguration = new g66(uri, str, (UUID) drmBuilder.d != null ? new b66(drmBuilder) : null, null, list, null,
                i78Value, null, -9223372036854775807L);
        n66 mediaItem = new n66("", new y56(clippingBuilder), localConfiguration, new e66(liveBuilder), x66.K, requestMetadata);
        tp2 trackSelectionParameters = ly2.n;
        // qq9.k requires kra.K on the URI and localConfiguration.b to return 4;
        // createSourceWithDrm performs no such check.
        qq9.k(kra.K(uri, localConfiguration.b) == 4);
        return ly2.d(mediaItem, trackSelectionParameters, null, null);
    }

    public static final ly2 createSourceWithDrm(
            Uri uri, String str, Context context, qc2 loaderFactory) {
        uri.getClass();
        str.getClass();
        context.getClass();
        loaderFactory.getClass();
        v56 clippingBuilder = new v56();
        a66 drmBuilder = new a66();
        List list = Collections.EMPTY_LIST;
        i78 i78Value = i78.l;
        c66 liveBuilder = new c66();
        i66 requestMetadata = i66.d;
        qq9.q((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        g66 localConfiguration = new g66(uri, str, (UUID) drmBuilder.d != null ? new b66(drmBuilder) : null, null, list, null,
                i78Value, null, -9223372036854775807L);
        tp2 trackSelectionParameters = ly2.n;
        return ly2.d(new n66("", new y56(clippingBuilder), localConfiguration, new e66(liveBuilder), x66.K, requestMetadata),
                trackSelectionParameters, new rn2(context), loaderFactory);
    }

    /**
     * Only the other three arguments are null-checked here, so sourceProvider reaches the ly2
     * constructor as given, null included.
     */
    public static final ly2 createSource(
            n66 mediaItem,
            db6 sourceProvider,
            tp2 trackSelectionParameters,
            f98 currentSourceProvider) {
        mediaItem.getClass();
        trackSelectionParameters.getClass();
        currentSourceProvider.getClass();
        return new ly2(mediaItem, sourceProvider, trackSelectionParameters, currentSourceProvider);
    }
}
