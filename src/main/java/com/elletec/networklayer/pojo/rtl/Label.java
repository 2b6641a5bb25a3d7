package com.elletec.networklayer.pojo.rtl;

/**
 * One tracking label: its value and the key that each analytics service sends it under (null
 * where a service does not take it).
 */
public class Label {
	public String value;
	public String comscore;
	public String streamsense;
	public String adobe;
}
