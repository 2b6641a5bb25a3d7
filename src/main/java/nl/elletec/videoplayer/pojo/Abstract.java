/*
 * Holds one program entry and gives entries a name-based sort order.
 */
package nl.elletec.videoplayer.pojo;

import java.util.List;

public class Abstract implements Comparable<Abstract> {

	public String key;
	public String proglogo;
	public String name;
	public String synopsis;
	public String coverurl;
	public String itemsurl;
	public String station;
	public String on_page;
	public List<String> name_aliases;

	@Override
	public int compareTo(Abstract other)
	{
		// Both names must be non-empty, since charAt(0) is read unconditionally.
		char firstTitle = name.charAt(0);
		char secondTitle = other.name.charAt(0);

		// Names whose first char code lies in 65..91 sort before all others and, among themselves,
		// by code difference, e.g. 70 against 66 gives 4; everything else falls back to
		// case-insensitive comparison.
		if (firstTitle >= 65 && firstTitle <= 91 && secondTitle >= 65 && secondTitle <= 91)
		{
			return firstTitle - secondTitle;
		}
		else if (firstTitle >= 65 && firstTitle <= 91) // if first char is normal char
		{
			return -1;
		}
		else if (secondTitle >= 65 && secondTitle <= 91) // if second char is normal char
		{
			return 1;
		}
		else
		{
			return name.compareToIgnoreCase(other.name);
		}

	}

}
