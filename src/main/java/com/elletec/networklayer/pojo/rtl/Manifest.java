package com.elletec.networklayer.pojo.rtl;

/**
 * Where a video's stream manifest is.
 */
public class Manifest {
	public String url;
}
