/*
 * Supplies media source objects: three functions that each return a new EmptyMediaSource, and one
 * that concatenates three sources into a CombinedMediaSource. combineSources keeps the arguments
 * in the order first, second, third in its list.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.core.source.CombinedMediaSource
import com.bitmovin.player.core.source.ConcatenatedSource
import com.bitmovin.player.core.source.EmptyMediaSource
import com.bitmovin.player.core.source.Scheduler

abstract class TimelineFactory {
    companion object {
        fun createEmptySource(): Scheduler = EmptyMediaSource()

        fun createNullSource(): Scheduler = EmptyMediaSource()

        fun createSource(): Scheduler = EmptyMediaSource()

        fun combineSources(first: Scheduler, second: Scheduler, third: Scheduler): ConcatenatedSource {
            return CombinedMediaSource(listOf(first, second, third))
        }
    }

}
