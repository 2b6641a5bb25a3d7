/*
 * Subscription states, each with a fixed integer code from 0 to 4 returned by getIntValue.
 */
package com.elletec.networklayer.pojo.rtl;

public enum SubscriptionState {

	EXPIRED(0), ACTIVE(1), CANCELLED(2), SUSPENDED(3), PENDINGACTIVATION(4);

	private int mIntValue;

	SubscriptionState(int intValue) {
		mIntValue = intValue;
	}

	public int getIntValue() {
		return mIntValue;
	}
}
