/*
 * Creates the ad playback components around a shared PlayerContext, AdSchedule and EventEmitter.
 * Each function takes the player from PlayerContext.getPlayer() or a view group from an
 * AdViewHolder, passes it into one concrete implementation and returns that as its interface type.
 * The cleanup and schedule updater built here take the same AdSchedule. createPlaybackEngine needs
 * those two, plus the break controller and ad player, to exist already so it can hand them all to
 * AdScheduler.
 */
package com.bitmovin.player.core.factory

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdErrorCallback
import com.bitmovin.player.core.ads.AdItemCleanup
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.AdPlayerFactory
import com.bitmovin.player.core.ads.AdPlayerView
import com.bitmovin.player.core.ads.AdQueue
import com.bitmovin.player.core.ads.AdSchedule
import com.bitmovin.player.core.ads.AdScheduleUpdater
import com.bitmovin.player.core.ads.AdScheduler
import com.bitmovin.player.core.ads.AdViewHolder
import com.bitmovin.player.core.ads.AdsEventSinkImpl
import com.bitmovin.player.core.ads.AdsRenderer
import com.bitmovin.player.core.ads.AdsTracker
import com.bitmovin.player.core.ads.ExpiredAdItemRemover
import com.bitmovin.player.core.ads.PlayerContext
import com.bitmovin.player.core.control.PlayerStateStore
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.ads5.AdEventBus
import com.bitmovin.player.core.ads5.ProgressTracker

abstract class PlayerComponentFactory {
    companion object {
        /**
         * The active ad and the countdown check are passed as lambdas, so ProgressTracker reads
         * them each time it invokes them, not once at construction. The countdown check is true
         * only while the holder's view group is non-null.
         */
        fun createProgressTracker(
            playerContext: PlayerContext,
            adEventBus: AdEventBus,
            adCountDownProvider: AdViewHolder
        ): ProgressTracker {
            return ProgressTracker(
                playerContext.getPlayer(),
                { adEventBus.getActiveAd() },
                { adCountDownProvider.getViewGroup() != null },
                adEventBus::publish
            )
        }

        fun createAdBreakController(
            playerContext: PlayerContext,
            eventPublisher: EventEmitter,
            playerFactory: AdPlayerFactory,
            trackingListener: AdErrorCallback,
            adSchedule: AdSchedule
        ): AdBreakController {
            // The break map is built from the player and the schedule before the tracker exists.
            // The error listener is set through apply right after construction, so the returned
            // controller already carries it.
            return AdsTracker(
                playerFactory.buildBreakMap(playerContext.getPlayer(), adSchedule),
                eventPublisher
            ).apply {
                this.setListener(trackingListener)
            }
        }

        fun createAdPlayer(
            playerContext: PlayerContext,
            eventPublisher: EventEmitter,
            playerFactory: AdPlayerFactory
        ): AdPlayer {
            // Unlike the break controller, the ad map is built from the player alone, and no
            // listener is attached.
            return AdsRenderer(
                playerFactory.buildAdMap(playerContext.getPlayer()),
                eventPublisher
            )
        }

        fun createAdPlayerView(
            context: Context,
            playerContext: PlayerContext,
            adViewHolder: AdViewHolder
        ): AdPlayerView {
            return AdPlayerView(context, playerContext.getPlayer(), adViewHolder.getViewGroup())
        }

        fun createAdItemCleanup(adSchedule: AdSchedule): AdItemCleanup {
            return AdsEventSinkImpl(adSchedule)
        }

        fun createScheduleUpdater(
            adSchedule: AdSchedule,
            adItemCleanup: AdItemCleanup
        ): AdScheduleUpdater {
            // The remover gets the same schedule and cleanup instance, so both act on one
            // AdSchedule.
            return ExpiredAdItemRemover(adSchedule, adItemCleanup)
        }

        fun createPlaybackEngine(
            playerStore: PlayerStateStore,
            eventPublisher: EventEmitter,
            adSourceScope: AdScope,
            playerConfig: PlayerConfig,
            adBreakController: AdBreakController,
            adPlayer: AdPlayer,
            adsEmpty: AdViewHolder,
            adSchedule: AdSchedule,
            adItemCleanup: AdItemCleanup,
            adScheduleUpdater: AdScheduleUpdater
        ): AdQueue {
            return AdScheduler(
                playerStore,
                eventPublisher,
                adSourceScope,
                playerConfig,
                adBreakController,
                adPlayer,
                adsEmpty.getViewGroup(),
                adSchedule,
                adItemCleanup,
                adScheduleUpdater
            )
        }
    }

}
