/*
 * Episode record whose natural order is descending volgnr.
 */
package nl.elletec.videoplayer.pojo;

public class Episode implements Comparable<Episode> {

	public String key;
	public String genre;
	public int volgnr;
	public String name;
	public String synopsis;
	public String nicam;

	@Override
	public int compareTo(Episode other)
	{
		// Subtracting this from other puts higher volgnr first: 5 against 3 gives -2.
		return other.volgnr - volgnr;
	}
}
