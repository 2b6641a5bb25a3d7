/*
 * Maps an element whose text becomes value and whose isPermaLink attribute is parsed as a boolean.
 */
package com.sytanex.Buienradar.pojo.video;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Quid {
    @Attribute
    public boolean isPermaLink;
    
    @Text
    public String value;
}
