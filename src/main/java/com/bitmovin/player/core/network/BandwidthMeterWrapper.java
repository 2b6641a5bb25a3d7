/*
 * Implements qo0 and gfa by delegation: meter calls go to bandwidthMeter and transfer callbacks go
 * to transferListener. Both factories in BandwidthMeters pass the same built object for the two
 * roles.
 */
package com.bitmovin.player.core.network;

import android.os.Handler;

import unnamed.gfa;
import unnamed.po0;
import unnamed.qo0;
import unnamed.tc2;
import unnamed.zc2;

public final class BandwidthMeterWrapper implements qo0, gfa {
    private final qo0 bandwidthMeter;
    private final gfa transferListener;

    public BandwidthMeterWrapper(qo0 bandwidthMeter, gfa transferListener) {
        this.bandwidthMeter = bandwidthMeter;
        this.transferListener = transferListener;
    }

    @Override
    public void addEventListener(Handler eventHandler, po0 eventListener) {
        this.bandwidthMeter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public long getBitrateEstimate() {
        return this.bandwidthMeter.getBitrateEstimate();
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        // time unset
        return -9223372036854775807L;
    }

    @Override
    public gfa getTransferListener() {
        return this.bandwidthMeter.getTransferListener();
    }

    @Override
    public void onBytesTransferred(tc2 source, zc2 dataSpec, boolean isNetwork, int bytesTransferred) {
        this.transferListener.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public void onTransferEnd(tc2 source, zc2 dataSpec, boolean isNetwork) {
        this.transferListener.onTransferEnd(source, dataSpec, isNetwork);
    }

    @Override
    public void onTransferInitializing(tc2 source, zc2 dataSpec, boolean isNetwork) {
        this.transferListener.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public void onTransferStart(tc2 source, zc2 dataSpec, boolean isNetwork) {
        this.transferListener.onTransferStart(source, dataSpec, isNetwork);
    }

    @Override
    public void removeEventListener(po0 eventListener) {
        this.bandwidthMeter.removeEventListener(eventListener);
    }
}
