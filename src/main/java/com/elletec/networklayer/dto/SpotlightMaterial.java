package com.elletec.networklayer.dto;

import java.util.Date;

/**
 * A spotlighted video as the API sends it; Video.mapFromDto turns it into a Video. duration reads
 * "hours:minutes:seconds:milliseconds".
 */
public class SpotlightMaterial {
	public String uuid;
	public String episode_key;
	public String season_key;
	public String abstract_key;
	public String abstract_name;
	public String sko_ty;
	public String title;
	public String synopsis;
	public String duration;
	public String station;
	public Date dateTime;
	public String model;
}
