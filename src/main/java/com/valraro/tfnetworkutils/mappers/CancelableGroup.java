/*
 * Collects Cancelables and cancels them together; the list is emptied afterwards, so a second
 * cancel reaches only ones added since.
 */
package com.valraro.tfnetworkutils.mappers;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CancelableGroup implements Cancelable {
	private final List<Cancelable> cancelables = new ArrayList<>();

	public void add(@NonNull Cancelable cancelable) {
		cancelables.add(cancelable);
	}

	@Override
	public void cancel() {
		for (Cancelable cancelable : cancelables) {
			cancelable.cancel();
		}
		cancelables.clear();
	}
}
