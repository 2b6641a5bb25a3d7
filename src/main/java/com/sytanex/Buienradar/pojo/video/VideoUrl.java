/*
 * Reads the href and host attributes of the ref element found at
 * material_list/material/playlist/sources inside an xldata document.
 */
package com.sytanex.Buienradar.pojo.video;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "xldata", strict = false)
public class VideoUrl {
    
    /**
     * Both attributes are required on that same ref element.
     */
    @Attribute
    @Path(value = "material_list/material/playlist/sources/ref")
    public String href;
    
    @Attribute
    @Path(value = "material_list/material/playlist/sources/ref")
    public String host;
}
