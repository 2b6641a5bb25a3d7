/*
 * Mutable copy of TrackSelectionParameters. The copy constructor takes the base fields through
 * copyFrom, then the option flags, the per-key override maps and the disabled flags. copyToBuilder
 * turns the current state back into a TrackSelectionParameters.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class SettingsSnapshot extends ConstraintSetBuilder {
	public final SparseArray nestedMaps;
	public final SparseBooleanArray enabledFlags;
	public final boolean optionU;
	public final boolean optionV;
	public final boolean optionW;
	public final boolean optionX;
	public boolean optionY;
	public final boolean optionZ;
	public boolean optionA;
	public final boolean optionB;
	public boolean optionC;

	public SettingsSnapshot(TrackSelectionParameters otherParameters) {
		super(0);
		copyFrom(otherParameters);
		optionU = otherParameters.optionU;
		optionV = otherParameters.optionV;
		optionW = otherParameters.optionW;
		optionX = otherParameters.optionX;
		optionY = otherParameters.optionY;
		optionZ = otherParameters.optionZ;
		optionA = otherParameters.optionA;
		optionB = otherParameters.optionB;
		optionC = otherParameters.optionC;
		SparseArray sparseArray = otherParameters.selectionOverrides;
		SparseArray copy = new SparseArray();
		// Each entry gets its own map so the copy does not share state with the source
		for (int i = 0; i < sparseArray.size(); i++) {
			// The HashMap copy is shallow, so the values inside each map are still the same
			// objects as in the source.
			copy.put(sparseArray.keyAt(i), new HashMap<>((Map) sparseArray.valueAt(i)));
		}
		nestedMaps = copy;
		// clone gives the snapshot its own flag array, so setFlag does not change the source
		// parameters.
		enabledFlags = otherParameters.rendererDisabled.clone();
	}

	@Override
	public final AppSettings copyToBuilder() {
		return new TrackSelectionParameters(this);
	}

	@Override
	public final ConstraintSetBuilder setRecursionDepth(int recursionDepth) {
		this.recursionDepth = recursionDepth;
		return this;
	}

	@Override
	public final ConstraintSetBuilder dispatch(Dispatcher other) {
		super.dispatch(other);
		return this;
	}

	public final void superDispatch(Dispatcher dispatcher) {
		super.dispatch(dispatcher);
	}

	/**
	 * Keeps only true entries: true puts the index and false deletes it, while a call matching the
	 * current value returns early. An absent index reads as false, so setFlag(3, false) on it does
	 * nothing.
	 */
	public final void setFlag(int index, boolean enabled) {
		SparseBooleanArray flags = this.enabledFlags;
		if(flags.get(index) == enabled) {
			return;
		}
		if(enabled) {
			flags.put(index, true);
		} else {
			flags.delete(index);
		}
	}

	/**
	 * Defaults: every option is true except optionA and optionC.
	 */
	public SettingsSnapshot() {
		nestedMaps = new SparseArray();
		enabledFlags = new SparseBooleanArray();
		optionU = true;
		optionV = true;
		optionW = true;
		optionX = true;
		optionY = true;
		optionZ = true;
		optionA = false;
		optionB = true;
		optionC = false;
	}
}
