/*
 * Holds subscription elements listed inline, without a wrapper element.
 */
package com.sytanex.Buienradar.pojo;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class Subscriptions
{
	@ElementList( inline = true )
	public List<Subscription> subscriptions;

	/**
	 * Returns the first active entry, or null when none is active; a null list throws
	 * NullPointerException.
	 */
	public Subscription getActiveSubscription()
	{
		for ( Subscription subscription : subscriptions )
		{
			if ( subscription.active )
			{
				return subscription;
			}
		}
		return null;
	}

}
