/*
 * One subscription element: a required sku child and an optional active attribute that stays false
 * when absent.
 */
package com.sytanex.Buienradar.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root( name = "subscription" )
public class Subscription
{
	@Element
	public String sku;
	@Attribute( required = false )
	public boolean active;
}
