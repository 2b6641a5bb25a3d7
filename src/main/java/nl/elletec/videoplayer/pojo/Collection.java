/*
 * Plain holder of key, name and rtl_source strings, with no behaviour.
 */
package nl.elletec.videoplayer.pojo;

public class Collection {

	public String key;
	public String name;
	public String rtl_source;

}
