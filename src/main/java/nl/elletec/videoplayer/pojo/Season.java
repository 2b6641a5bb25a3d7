/*
 * Season record ordered by descending volgnr, the same way as Episode.
 */
package nl.elletec.videoplayer.pojo;

public class Season implements Comparable<Season> {

	public String key;
	public int volgnr;
	public String name;
	public String synopsis;
	public String on_page;

	@Override
	public int compareTo(Season other)
	{
		return other.volgnr - volgnr;
	}
}
