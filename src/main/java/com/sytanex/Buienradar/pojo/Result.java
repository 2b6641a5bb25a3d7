/*
 * Maps the success attribute of a result element, required when deserializing.
 */
package com.sytanex.Buienradar.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root( name = "result" )
public class Result
{
	@Attribute
	public boolean success;
}
