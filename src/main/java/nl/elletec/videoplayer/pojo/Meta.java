/*
 * Paging counters and base URLs from a response, with two helpers that build image URLs from the
 * base fields.
 */
package nl.elletec.videoplayer.pojo;

public class Meta {

	public String output;
	public String version;
	public int nr_of_items_onpage;
	public int nr_of_items_total;
	public int nr_of_videos_onpage;
	public int nr_of_videos_total;
	public String pg;
	public String d;
	public String pfrom;
	public String pto;
	public String fun;
	public String supports_drm;
	public String fmt;
	public String jsonp;
	public String cf;
	public String bcdate;
	public String product;
	public String sort;
	public String poster_base_url;
	public String proglogo_base_url;
	public String thumb_base_url;
	public String nicam_base_url;
	public String videohost;
	public String uuid;

	/**
	 * Below 500 it swaps the 720x404 size token in poster_base_url for 355x200; poster_base_url
	 * must be non-null.
	 */
	public String getBaseThumbUrl(int imageSize) {
		if (imageSize < 500) {
			return poster_base_url.replace("720x404", "355x200");
		} else {
			return poster_base_url;
		}
	}

	public String getProgrammaLogo(String abstractKey) {
		// The key's first character names a subfolder: key abc gives proglogo_base_url followed by
		// a/abc.png, so abstractKey must be non-empty.
		return proglogo_base_url + abstractKey.charAt(0) + "/" + abstractKey + ".png";
	}

}
