/*
 * Holds segments with a start time, a duration and an end time derived from both.
 */
package unnamed;

import java.util.List;

public final class TimedSegments {
	public final long startUs;
	public final long durationUs;
	public final long endUs;
	public final ReadOnlyList segments;

	public TimedSegments(List list, long startUs, long durationUs) {
		super();
		this.segments = ReadOnlyList.copyOf(list);
		this.startUs = startUs;
		this.durationUs = durationUs;
		// marks an unset time
		long l = -9223372036854775807L;
		// End is start plus duration, so 1000 + 500 gives 1500; if either input is unset, end is
		// unset too.
		this.endUs = startUs != l && durationUs != l ? startUs + durationUs : l;
	}
}
