package com.elletec.networklayer.pojo.rtl;

/**
 * The material of one video, looked up by its uuid.
 */
public class MaterialResponse {
	public Material material;
}
