/*
 * Stand-in for Adobe's video heartbeat library (com.adobe.primetime.va.simple), which no registry
 * serves. Called members only: the settings that a MediaHeartbeat is made with.
 */
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
    public String trackingServer;
    public String channel;
    public String appVersion;
    public String ovp;
    public String playerName;
    public Boolean ssl;
    public Boolean debugLogging;
}
