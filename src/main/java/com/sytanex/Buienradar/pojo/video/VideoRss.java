/*
 * Root of an RSS feed. Each item element directly under channel becomes an entry in items. Other
 * content is skipped because strict is false.
 */
package com.sytanex.Buienradar.pojo.video;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "rss", strict = false)
public class VideoRss {
    
    /**
     * Inline means item elements sit straight inside channel, with no wrapping list element.
     */
    @ElementList(inline = true)
    @Path(value = "channel")
    public List<VideoRssItem> items = new ArrayList<>();
}
