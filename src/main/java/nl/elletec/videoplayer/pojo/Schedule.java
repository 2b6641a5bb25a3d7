/*
 * Plain holder linking a station and episode_key to a long datetime value.
 */
package nl.elletec.videoplayer.pojo;

public class Schedule {

	public String station;
	public String episode_key;
	public long datetime;

}
