/*
 * Base for alert requests that Simple XML serializes: alert id, hash, sender and alert type become
 * attributes, and the client id becomes an element. Subclasses supply the hash input through
 * onHash. hash() must run before serialization, or the hash attribute stays empty.
 */
package com.sytanex.Buienradar.pojo.alerts;

import com.sytanex.Buienradar.secure.SecureStore;
import com.sytanex.Buienradar.utils.EncryptionUtil;

import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public abstract class AlertRequest {
	
	public AlertRequest(String clientid)
	{
		this.clientid = clientid;
	}
	
	@Attribute
	public String alertid = "";
	@Attribute
	public String hash = "";
	@Attribute
	public String sender = "Android";
	@Attribute
	public String alerttype = "8";
	@Element
	public String clientid = "";

	public final void hash() {
		try {
			// The seed is today's day of month followed by a stored secret, so the same request
			// hashes differently from day to day.
			String seed = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) + SecureStore.getInstance().getSecret(0);
			hash = EncryptionUtil.hashWithSeed(EncryptionUtil.loadStoredSecret(), onHash() + seed);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	protected abstract String onHash();
}
