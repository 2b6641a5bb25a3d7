/*
 * Maps one RSS item: its title, date and guid text, the url attribute of media:thumbnail and the
 * optional duration of media:content.
 */
package com.sytanex.Buienradar.pojo.video;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class VideoRssItem {
    
    @Element
    public String title;
    
    @Element
    public String pubDate;
    
    @Element
    public String guid;
    
    /**
     * Required, so an item without a media:thumbnail url fails to parse.
     */
    @Attribute(name = "url")
    @Path(value = "media:thumbnail")
    public String thumbUrl;
    
    /**
     * Optional, so this is left null when media:content has no duration.
     */
    @Attribute(name = "duration", required = false)
    @Path(value = "media:content")
    public String duration;
    
    /**
     * Has no annotation, so parsing leaves it null.
     */
    public String videoUrl;
}
