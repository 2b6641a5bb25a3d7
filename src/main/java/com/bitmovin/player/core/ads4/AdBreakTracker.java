/*
 * Contract for tracking ad breaks; implementations must also be disposable.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.AdBreak2;

public interface AdBreakTracker extends Disposable {
    void track(AdBreak2 adBreak2);
}
