package com.sytanex.Buienradar.interfaces;

import com.sytanex.Buienradar.pojo.video.VideoRssItem;

/**
 * Pipes the selected video to the listening fragments.
 *
 */
public interface VideoListener {

    /**
     * Called with the video the user picked from the list.
     */
    void onVideoSelected(VideoRssItem video);
}
