/*
 * Null tests for predicates. Cases 0 and 1 accept a Map.Entry whose key is non-null, and case 2
 * and any other index accept any non-null object cast to String.
 */
package unnamed;

import java.util.Map;

public final class NonNullEntryPredicate implements ValuePredicate {
	public final int caseIndex;

	public NonNullEntryPredicate(int i) {
		this.caseIndex = i;
	}

	@Override
	public final boolean apply(Object obj) {
		boolean z = false;
		switch (this.caseIndex) {
			// The casts throw ClassCastException for the wrong type, such as a String passed to
			// case 0. A null argument to case 0 or 1 throws NullPointerException when getKey is
			// called.
			case 0:
				if (((Map.Entry) obj).getKey() != null) {
					z = true;
				}
				break;
			case 1:
				if (((Map.Entry) obj).getKey() != null) {
					z = true;
				}
				break;
			case 2:
				if (((String) obj) != null) {
					z = true;
				}
				break;
			default:
				if (((String) obj) != null) {
					z = true;
				}
				break;
		}
		return z;
	}
}
