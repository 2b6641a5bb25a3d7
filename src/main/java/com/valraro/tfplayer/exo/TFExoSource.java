/*
 * Static factories that build ExoPlayer MediaSources from a URL string, for generic
 * extractor-based media, HLS and DASH. Each one sends requests with the user agent from
 * TFPlayerUtil and gives the source a main-looper handler with no event listener attached. The HLS
 * and DASH variants accept an optional DefaultBandwidthMeter that the data source factory feeds
 * with transfer measurements. Passing the same meter to TFExoPlayer.Config lets adaptive track
 * selection use those measurements.
 */
package com.valraro.tfplayer.exo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.valraro.tfplayer.common.TFPlayerUtil;

public class TFExoSource {

    /**
     * No instances; every method is a static factory.
     */
    private TFExoSource() {
    }

    /**
     * Lets DefaultExtractorsFactory detect the container format; no bandwidth meter is attached
     * here.
     */
    public static MediaSource newGeneric(Context context, String url) {
        return new ExtractorMediaSource(Uri.parse(url),
                                        new DefaultDataSourceFactory(context, TFPlayerUtil.getUserAgent()),
                                        new DefaultExtractorsFactory(),
                                        new Handler(Looper.getMainLooper()),
                                        null);
    }

    public static MediaSource newHls(Context context, String url) {
        return newHls(context, url, null);
    }

    public static MediaSource newHls(Context context, String url, DefaultBandwidthMeter meter) {
        return new HlsMediaSource(Uri.parse(url),
                                  new DefaultDataSourceFactory(context, TFPlayerUtil.getUserAgent(), meter),
                                  new Handler(Looper.getMainLooper()),
                                  null);
    }

    public static MediaSource newDash(Context context, String url) {
        return newDash(context, url, null);
    }

    /**
     * One data source factory serves both the manifest loads and the chunk loads, so the meter
     * sees all of the traffic.
     */
    public static MediaSource newDash(Context context, String url, DefaultBandwidthMeter meter) {
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, TFPlayerUtil.getUserAgent(), meter);

        return new DashMediaSource(Uri.parse(url),
                                   factory,
                                   new DefaultDashChunkSource.Factory(factory),
                                   new Handler(Looper.getMainLooper()),
                                   null);
    }
}
