/*
 * One label and value pair; Material.getPixelUrl scans these by label.
 */
package nl.elletec.videoplayer.pojo;

public class MarketingParams {
	public String label;
	public String value;
}
