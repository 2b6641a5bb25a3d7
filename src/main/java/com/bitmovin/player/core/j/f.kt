/*
 * Plays queued ad breaks one at a time through the player h, keeping the active break in q and the
 * waiting ones in r. Breaks arrive through b(adBreak). Once a break is LOADED and passes the
 * filter p, e() builds its ad info, attaches it to the break, and posts the source to h on handler
 * i with one-shot load, playing and finish listeners. Playback finish, skip, a rejected or failed
 * break, or a cast connection ends the break through a(loadNext) or g(). Both tear the break down
 * with a(), then start the next break or call core.t.p.a(j, o).
 */
package com.bitmovin.player.core.j

import android.os.Handler
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.I.l
import com.bitmovin.player.core.ads.Z
import com.bitmovin.player.core.ads.c
import com.bitmovin.player.core.ads.i
import com.bitmovin.player.core.playback.a0
import com.bitmovin.player.core.playback.b0
import com.bitmovin.player.core.control.n
import com.bitmovin.player.core.y.O
import com.bitmovin.player.core.y.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.StringUtils
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class f(
    private val h: com.bitmovin.player.core.a.e,
    private val i: Handler,
    private val j: n,
    scopeProvider: com.bitmovin.player.core.o.f,
    private val k: O,
    private val l: z,
    private val m: a0,
    private val n: d,
    private val o: l,
    private val p: (com.bitmovin.player.core.f.g) -> Boolean,
) : i {
    /**
     * The ad break being handled. It is set as soon as e() takes a break from r, even while that
     * break is still loading, and only a() clears it.
     */
    private var q: Z? = null
    /**
     * Breaks waiting their turn, consumed in FIFO order by e(). A break that is ERROR or DESTROYED
     * when polled is dropped.
     */
    private val r: Queue<Z> = LinkedBlockingQueue()
    /**
     * Main-thread scope for the connection-state collector, cancelled in release().
     */
    private val s: CoroutineScope = scopeProvider.createMainScope("ProgressiveAdPlayer")

    // Reacts to load state changes of a queued ad break
    private val t: com.bitmovin.player.core.b.e = com.bitmovin.player.core.b.e { adBreak, _ ->
        e(adBreak)
    }

    init {
        s.launch {
            // Connecting and Connected both discard any running ad through b(). Other states are
            // ignored.
            j.a().e().a().collect { connectionState ->
                when (connectionState) {
                    com.bitmovin.player.core.w.a.Connecting,
                    com.bitmovin.player.core.w.a.Connected,
                        -> b()

                    else -> Unit
                }
            }
        }
        // release() undoes this registration with h.b(n).
        h.a(n)
    }

    /**
     * A non-null q is not enough: a current break whose b() is null still reads as no ad.
     */
    override val isAd: Boolean
        get() = q?.b() != null

    override fun pause() {
        if (!isAd) return
        a.a(h, i)
    }

    override fun play() {
        if (!isAd) return
        a.b(h, i)
    }

    override fun skip() {
        if (!isAd) return
        a.a(h, i)
        // a(true) tears the break down and then starts the next queued one.
        a(true)
    }

    override fun b(adBreak: Z) {
        // Breaks matching this state predicate are never queued. e(adBreak) uses the same
        // predicate to abandon a current break.
        if (com.bitmovin.player.core.b.d.a(adBreak.g())) return

        c(adBreak)
        e()
    }

    override fun release() {
        s.cancel()
        h.off(::onSourceLoad)
        h.off(::onPlaying)
        h.off(::onPlaybackFinished)
        h.b(n)
    }

    // Drops the running ad once a cast session is being established
    private fun b() {
        if (!isAd) return

        a.a(h, i)
        o.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started. Ad playback is not supported during casting."
            )
        )
        // Passing false means no further break is started and core.t.p.a(j, o) is not called.
        a(false)
    }

    private fun c(adBreak: Z) {
        r.add(adBreak)
    }

    private fun c() {
        com.bitmovin.player.core.t.p.a(j, o, false)
    }

    private fun d() {
        com.bitmovin.player.core.t.p.a(j, o)
    }

    // Takes the next queued ad break unless one is already active
    private fun e() {
        // Only one break runs at a time. The next one is pulled only after a() clears q.
        if (q != null) return

        val nextAdBreak = r.poll() ?: return
        when (nextAdBreak.g()) {
            // A loading break still falls through to become current, and waits for listener t to
            // report LOADED.
            c.NOT_LOADED,
            c.LOADING,
                -> nextAdBreak.a(t)

            c.LOADED -> {
                nextAdBreak.a(t)
                // q is set before d so that, if p rejects the break, g() tears down this very
                // break. By then g() has already moved on, so returning keeps q from being
                // overwritten.
                q = nextAdBreak
                if (!d(nextAdBreak)) return
            }

            c.ERROR,
            c.DESTROYED,
                -> {
                // Unusable breaks are skipped. The recursion goes one level deeper for each such
                // break in a row.
                nextAdBreak.b(t)
                e()
                return
            }
        }

        q = nextAdBreak
    }

    private fun e(adBreak: Z) {
        when (adBreak.g()) {
            // Only load completion starts playback. Other states end the current break only when
            // they match the predicate.
            c.LOADED -> d(adBreak)
            else -> {
                if (!com.bitmovin.player.core.b.d.a(adBreak.g())) return
                g()
            }
        }
    }

    // Starts the ad break if it may be played, otherwise moves on to the next one
    private fun d(adBreak: Z): Boolean {
        val adBreakInfo = a(adBreak)
        // A rejected break is torn down at once and the next queued break is tried in its place.
        return if (p(adBreakInfo)) {
            a(h, adBreak, adBreakInfo)
            true
        } else {
            g()
            false
        }
    }

    private fun a(player: com.bitmovin.player.core.a.e, adBreak: Z, adBreakInfo: com.bitmovin.player.core.f.g) {
        // All of this runs later on handler i. The listeners are attached before player.a receives
        // the source.
        i.post {
            c()
            a(adBreak, adBreakInfo)
            player.next(SourceEvent.Load::class, ::onSourceLoad)
            player.next(PlayerEvent.Playing::class, ::onPlaying)
            player.next(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
            player.on(PlayerEvent.Error::class.java, adBreak.j())
            player.a(a.a(adBreak))
        }
    }

    private fun a(adBreak: Z, adBreakInfo: com.bitmovin.player.core.f.g) {
        // first() cannot fail here because a(adBreak) always builds exactly one ad.
        adBreak.a(adBreakInfo.ads.first())
        adBreak.a(adBreakInfo)
    }

    private fun a(adBreak: Z): com.bitmovin.player.core.f.g {
        // One fresh id serves both the single ad and the break info.
        val id = StringUtils.generateId()
        val contentPosition = adBreak.a(k.duration)
        val duration = h.duration
        val url = a.a(adBreak)
        val ads = listOf(
            com.bitmovin.player.core.f.d(
                duration = duration,
                id = id,
                url = url,
                companionAds = emptyList(),
            ),
        )
        return com.bitmovin.player.core.f.b(
            id,
            contentPosition,
            ads,
            adBreak.d()?.replaceContentDuration,
        )
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        a.b(h, i)
    }

    /**
     * Returns null when no break is current. Otherwise it reports the current break to n.
     */
    private fun onPlaying(event: PlayerEvent.Playing): Unit? {
        val currentAdBreak = q ?: return null
        n.b(currentAdBreak)
        return Unit
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (!isAd) return
        a(true)
    }

    private fun g() {
        a()
        e()
        // If no other break became current, core.t.p.a(j, o) runs instead.
        if (!isAd) {
            d()
        }
    }

    // Ends the current ad and optionally continues with the next queued one
    private fun a(loadNext: Boolean) {
        val currentAdBreak = q ?: return
        h.off(currentAdBreak.j())
        h.off(::onPlaybackFinished)

        // Runs before a() clears the break, passing its content position and f().e() as seconds,
        // with null becoming zero; for example, 30 gives 30 seconds.
        b0.a(
            m,
            j,
            l,
            currentAdBreak.a(k.duration),
            currentAdBreak.f().e()?.seconds ?: Duration.ZERO,
        ) {
            o.emit(PlayerEvent.Info("Applied ad content duration replacement."))
        }
        a()
        // n is told of the break only after it has been torn down and marked DESTROYED.
        n.a(currentAdBreak)
        h.i()

        if (loadNext) {
            e()
            if (!isAd) {
                d()
            }
        }
    }

    private fun a() {
        val currentAdBreak = q ?: return
        currentAdBreak.b(t)
        h.off(currentAdBreak.j())
        currentAdBreak.a()
        // f() reads q, so it must run before q is set to null.
        f()
        currentAdBreak.a(c.DESTROYED)
        q = null
    }

    private fun f() {
        val currentAdBreak = q ?: return
        // The casts select the overloads that clear the current ad and the break info.
        currentAdBreak.a(null as Ad?)
        currentAdBreak.a(null as com.bitmovin.player.core.f.g?)
    }
}
