package com.elletec.networklayer.pojo.rtl;

/**
 * What connect cards and communication cards share: their image, link, validity window, order and
 * tracking code.
 */
public abstract class BaseConnectItem {
	public String ImageUrl;
	public String Url;
	public long FromDateTime;
	public long UntilDateTime;
	public int Order;
	public String TrackingCode;
	public boolean HideNavigationBar;

	public abstract boolean showOnHome();
}
