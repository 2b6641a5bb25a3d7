/*
 * Read-side contract for ad events that can also be disposed.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.base.internal.Disposable;

import unnamed.SharedFlowSource;

public interface AdEventSource extends Disposable {
    SharedFlowSource getEvents();
}
