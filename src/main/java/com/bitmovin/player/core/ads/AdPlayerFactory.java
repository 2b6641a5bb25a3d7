/*
 * Disposable builder that creates ad breaks from internal ad items and builds maps from an ad
 * request, optionally together with a schedule.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.adplayer.AdRequest;

import java.util.Map;

public interface AdPlayerFactory extends Disposable {
   Map buildAdMap(AdRequest player);

   Map buildBreakMap(AdRequest player, AdSchedule schedule);

   AdBreak2 createBreak(InternalAdItem item);
}
