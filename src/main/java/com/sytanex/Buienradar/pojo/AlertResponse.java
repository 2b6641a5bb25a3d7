/*
 * Simple XML root alert-result holding the success Result, the AlertConfig entries under an
 * alertconfigsection wrapper element, and a resulttype attribute.
 */
package com.sytanex.Buienradar.pojo;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root( name = "alert-result" )
public class AlertResponse
{
	@Element
	public Result result;
	@ElementList
	public List<AlertConfig> alertconfigsection;
	@Attribute
	public String resulttype = "";

}
