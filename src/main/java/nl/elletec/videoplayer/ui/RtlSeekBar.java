/*
 * Seek bar whose progress layer can draw ad markers and which hides its thumb while disabled. The
 * constructor reads a track height and a marker drawable from the theme. On first use,
 * setAdMarkers installs an AdMarkersDrawable into the layer-list progress drawable, and after that
 * it only pushes changed markers or a changed duration to it. setEnabled swaps out the thumb and
 * split-track setting when the bar goes from enabled to disabled, puts them back on the reverse
 * change, and sets the marker layer's enabled flag to match.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import com.sytanex.Buienradar.R;

import java.util.List;

import unnamed.AdMarkersDrawable;
import unnamed.BaseSeekBar;
import unnamed.ListUtils;
import unnamed.PlayerLog;
import unnamed.SeekBarStyleable;

public final class RtlSeekBar extends BaseSeekBar {
    /**
     * Pixel height passed to the marker layer, taken from the theme attribute or, if that is
     * unset, from the seek bar track height dimension.
     */
    public final int trackHeight;
    public final Drawable adMarkerDrawable;

    public AdMarkersDrawable adMarkerLayer;
    /**
     * Field initialisers run after the super constructor, so these start with the thumb and
     * split-track state the base style set up; each disable in setEnabled overwrites them.
     */
    public boolean savedSplitTrack = getSplitTrack();
    public Drawable savedThumb = getThumb();


    public RtlSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.rtlVideoPlayerSeekBarStyle);

        // Values come from the XML attributes first and fall back to the player controls overlay
        // style.
        TypedArray a = context.obtainStyledAttributes(attrs,
                SeekBarStyleable.attrs,
                0,
                R.style.ThemeOverlay_RtlVideoPlayer_PlayerControls);
        // index 1: track height, index 0: ad marker drawable
        trackHeight = a.getDimensionPixelSize(
                1,
                context.getResources()
                        .getDimensionPixelSize(R.dimen.rtl_video_player_seek_bar_track_height));
        adMarkerDrawable = a.getDrawable(0);
        a.recycle();

        // Layout previews get sample markers at 0, 25, 50, 75 and 100 on a duration of 100.
        if (isInEditMode()) {
            setAdMarkers(100L, ListUtils.listOf(new Long[]{0L, 25L, 50L, 75L, 100L}));
        }
    }
    public final void setAdMarkers(long duration, List adMarkers) {
        // The layer is built once. If the progress drawable is not a LayerDrawable or no marker
        // drawable is themed, it stays null, so every later call tries again and logs again.
        if (adMarkerLayer == null) {
            Drawable drawable = getProgressDrawable();
            if (drawable instanceof LayerDrawable) {
                if (adMarkerDrawable != null) {
                    adMarkerLayer = new AdMarkersDrawable(trackHeight, adMarkerDrawable);
                    ((LayerDrawable) drawable).setDrawableByLayerId(R.id.rtl_player_ad_markers, adMarkerLayer);
                } else {
                    PlayerLog.log("Cannot show ad markers: ad marker drawable is null. Is"
                            + " rtlVideoPlayerAdMarkerDrawable set in the theme?", null);
                }
            } else {
                PlayerLog.log("Cannot show ad markers the progress drawable is not a layer list drawable", null);
            }
        }

        if (adMarkerLayer != null) {
            // List.equals compares element by element, so passing the same positions on every
            // progress tick causes no redraw.
            if (!adMarkers.equals(adMarkerLayer.adMarkers) || duration != adMarkerLayer.duration) {
                adMarkerLayer.adMarkers = adMarkers;
                adMarkerLayer.duration = duration;
                adMarkerLayer.invalidateSelf();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only a real state change does any work; calling with the current state skips everything,
        // including super.setEnabled.
        if (!enabled && isEnabled()) {
            savedSplitTrack = getSplitTrack();
            // With the thumb removed there is nothing to split the track around, so splitting
            // stays off until the bar is enabled again.
            setSplitTrack(false);
            savedThumb = getThumb();
            setThumb(null);
            if (adMarkerLayer != null && adMarkerLayer.enabled) {
                adMarkerLayer.enabled = false;
                adMarkerLayer.invalidateSelf();
            }
            Drawable progressDrawable = getProgressDrawable();
            if (progressDrawable != null) {
                progressDrawable.invalidateSelf();
            }
            super.setEnabled(false);
        } else if (enabled && !isEnabled()) {
            // Restores the values saved by the last disable.
            setSplitTrack(savedSplitTrack);
            setThumb(savedThumb);
            if (adMarkerLayer != null && !adMarkerLayer.enabled) {
                adMarkerLayer.enabled = true;
                adMarkerLayer.invalidateSelf();
            }
            Drawable progressDrawable = getProgressDrawable();
            if (progressDrawable != null) {
                progressDrawable.invalidateSelf();
            }
            super.setEnabled(enabled);
        }
    }
}
