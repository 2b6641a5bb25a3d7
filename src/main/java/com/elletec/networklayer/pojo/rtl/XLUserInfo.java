/*
 * Holds a user token, its lifetime in minutes and the user's subscriptions. setExpiresOn turns the
 * lifetime into an absolute server-time deadline, and hasSubscription relies on that deadline
 * having been set.
 */
package com.elletec.networklayer.pojo.rtl;

import com.elletec.networklayer.net.ServerTime;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class XLUserInfo {

	public String userToken;
	public int expiration;
	public long expiresOn;
	public List<Subscription> subscriptions;

	public void setExpiresOn(ServerTime serverTime) {
		// With server time 1000000 ms and expiration 30, expiresOn becomes 1000000 + 1800000 =
		// 2800000.
		expiresOn = serverTime.millis() + TimeUnit.MINUTES.toMillis(expiration);
	}

	public boolean hasSubscription(ServerTime serverTime) {
		return !hasExpired(serverTime) && subscriptions != null
				&& !subscriptions.isEmpty();
	}

	private boolean hasExpired(ServerTime serverTime)
	{
		// If setExpiresOn was never called, expiresOn is 0, so any positive server time counts as
		// expired.
		return serverTime.millis() > expiresOn;
	}
}
