/*
 * Singleton that gives its ClassReferenceSerializer base the class reference of DefaultLinearAd
 * and adds no members of its own.
 */
package com.bitmovin.player.core.serialization;

import unnamed.ClassReferences;

public final class AdTypeSerializer extends ClassReferenceSerializer {
    public static final AdTypeSerializer INSTANCE = new AdTypeSerializer();

    private AdTypeSerializer() {
        super(ClassReferences.classOf(com.bitmovin.player.core.ad.DefaultLinearAd.class));
    }
}
