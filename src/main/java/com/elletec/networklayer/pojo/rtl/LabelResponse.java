package com.elletec.networklayer.pojo.rtl;

import java.util.List;

/**
 * The tracking labels for an abstract, season or video.
 */
public class LabelResponse {
	public List<Label> labels;
}
