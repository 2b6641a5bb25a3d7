/*
 * Stand-in for Adobe's video heartbeat library (com.adobe.primetime.va.simple), which no registry
 * serves. Called members only: the media, ad, ad break or quality values that a heartbeat carries.
 */
package com.adobe.primetime.va.simple;

public class MediaObject {
    final String name;
    final String id;
    final Double length;
    final String streamType;

    MediaObject(String name, String id, Double length, String streamType) {
        this.name = name;
        this.id = id;
        this.length = length;
        this.streamType = streamType;
    }
}
