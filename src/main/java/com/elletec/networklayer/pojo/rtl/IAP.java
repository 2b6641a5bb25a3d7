package com.elletec.networklayer.pojo.rtl;

/**
 * The in-app purchase behind a Subscription: which store sold it and whether it renews.
 */
public class IAP {
	public IAPType type;
	public IAPProductType productType;
}
