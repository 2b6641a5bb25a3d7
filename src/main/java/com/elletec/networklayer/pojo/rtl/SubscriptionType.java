/*
 * Subscription kinds with integer codes 0 to 2, returned by getIntValue.
 */
package com.elletec.networklayer.pojo.rtl;

public enum SubscriptionType {

	TERMED(0), RECURRING(1), IN_APP_PURCHASE(2);

	private int mIntValue;

	SubscriptionType(int intValue) {
		mIntValue = intValue;
	}

	public int getIntValue() {
		return mIntValue;
	}
}
