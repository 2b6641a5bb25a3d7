/*
 * Plain holder of four string fields, including abstract_key, with no behaviour.
 */
package nl.elletec.videoplayer.pojo;

public class Filter {

	public String sko_ty;
	public String classname;
	public String display;
	public String abstract_key;

}
