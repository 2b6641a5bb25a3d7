/*
 * Describes one subscription by type, state and an in-app purchase record. End and next-billing
 * dates are kept as raw strings, with parsed Date values that other code stores through the
 * setters. The Date getters return null until those setters are called. The is- methods classify
 * the subscription from its type and, for IN_APP_PURCHASE, from the purchase's product type or
 * store.
 */
package com.elletec.networklayer.pojo.rtl;

import java.util.Date;

public class Subscription  {

	public SubscriptionType type;
	public SubscriptionState state;
	public IAP inAppPurchase;
	public String startDate;
	private String endDate;
	private String nextBillingDate;

	private Date formattedNextBillingDate;
	private Date formattedEndDate;

	private Subscription() {}

	public String getNotFormattedNextBillingDateString() {
		return nextBillingDate;
	};

	public void setFormattedNextBillingDate(Date nextBillingDate) {
		formattedNextBillingDate = nextBillingDate;
	}

	public Date getNextBillingDate() {
		return formattedNextBillingDate;
	}

	public String getNotFormattedEndDateString() {
		return endDate;
	};

	public void setFormattedEndDate(Date endDate) {
		formattedEndDate = endDate;
	}

	public Date getEndDate() {
		return formattedEndDate;
	}

	/**
	 * type must be non-null, and inAppPurchase must be non-null whenever type is IN_APP_PURCHASE,
	 * since its productType is read then.
	 */
	public boolean isTermed() {
		return type.equals(SubscriptionType.TERMED) ||
				(type.equals(SubscriptionType.IN_APP_PURCHASE) && inAppPurchase.productType.equals(IAPProductType.ONE_TIME_USE));
	}

	public boolean isRecurring() {
		return  type.equals(SubscriptionType.RECURRING) ||
				(type.equals(SubscriptionType.IN_APP_PURCHASE) && inAppPurchase.productType.equals(IAPProductType.RECURRING));
	}

	/**
	 * Needs inAppPurchase non-null when type is IN_APP_PURCHASE; it checks the store type, not the
	 * product type.
	 */
	public boolean isAppleSubscription() {
		return type.equals(SubscriptionType.IN_APP_PURCHASE) && inAppPurchase.type.equals(IAPType.APPLE);
	}

	public boolean isGoogleSubscription() {
		return type.equals(SubscriptionType.IN_APP_PURCHASE) && inAppPurchase.type.equals(IAPType.GOOGLE);
	}

	/**
	 * Unlike isRecurring, a recurring in-app purchase gives false here; only the RECURRING type
	 * counts.
	 */
	public boolean isWebRecurringSubscription() {
		return type.equals(SubscriptionType.RECURRING);
	}
}
