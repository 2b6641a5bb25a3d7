/*
 * An ad break session that can be disposed and adds no members of its own.
 */
package com.bitmovin.player.core.interstitials.processing;

import com.bitmovin.player.base.internal.Disposable;

public interface AdBreakSession extends Disposable {
}
