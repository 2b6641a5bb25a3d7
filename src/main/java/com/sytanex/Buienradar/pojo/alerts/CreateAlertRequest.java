/*
 * Base for alert-create requests, which are written as XML text with String.format rather than by
 * a serializer. The constructor sets radius "4" and send type "14". Each subclass joins its fields
 * into a hash input, passes that to hash(), and fills one of the three templates in createXml. The
 * templates differ in what follows radius: a fixed alert time, a threshold pair, or alarm regions
 * after the window.
 */
package com.sytanex.Buienradar.pojo.alerts;

import com.sytanex.Buienradar.secure.SecureStore;
import com.sytanex.Buienradar.utils.EncryptionUtil;

import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

public abstract class CreateAlertRequest {
    
    /**
     * Thirteen placeholders, in order: alert type, send type, alert id, hash, client id, location,
     * country, radius, alert time, duration, email, active, window.
     */
    protected static final String ALERT_XML_NORMAL = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><alert-create " +
            "alerttype=\"%s\" alertsendtype=\"%s\" alertid=\"%s\" hash=\"%s\" sender=\"Android\"><clientid>%s</clientid><location>%s</location><country>%s</country><radius>%s</radius><alerttime>%s</alerttime><alertduration>%s</alertduration><email>%s</email><active>%s</active><alertwindow>%s</alertwindow></alert-create>";

    /**
     * Has no alerttime element; thresholdvalue and greaterthanvalue sit between active and
     * alertwindow, making fourteen placeholders.
     */
    protected static final String ALERT_XML_THRESHOLD = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><alert-create " +
            "alerttype=\"%s\" alertsendtype=\"%s\" alertid=\"%s\" hash=\"%s\" sender=\"Android\"><clientid>%s</clientid><location>%s</location><country>%s</country><radius>%s</radius><alertduration>%s</alertduration><email>%s</email><active>%s</active><thresholdvalue>%s</thresholdvalue><greaterthanvalue>%s</greaterthanvalue><alertwindow>%s</alertwindow></alert-create>";
    
    /**
     * Has no alerttime element; alarmregions comes last, after alertwindow, making thirteen
     * placeholders.
     */
    protected static final String ALERT_XML_ALARM = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><alert-create " +
            "alerttype=\"%s\" alertsendtype=\"%s\" alertid=\"%s\" hash=\"%s\" sender=\"Android\"><clientid>%s</clientid><location>%s</location><country>%s</country><radius>%s</radius><alertduration>%s</alertduration><email>%s</email><active>%s</active><alertwindow>%s</alertwindow><alarmregions>%s</alarmregions></alert-create>";

    /**
     * The send type and radius are fixed here, not passed by callers; country stays "Netherlands"
     * and email stays empty unless set afterwards.
     */
    protected CreateAlertRequest(String clientid, String alerttype, String location, String alertduration, String alertwindow){
        
        this.clientid = clientid;
        // Subclasses' createXml passes a literal "14" to the templates instead of reading this
        // field.
        this.alertsendtype = "14";
        this.radius = "4";
        this.location = location;
        this.alertduration = alertduration;
        this.alertwindow = alertwindow;
        this.alerttype = alerttype;
    }

	public String alertsendtype = "";
	public String location = "";
	public String country = "Netherlands";
	public String radius = "";
	public String alertduration = "";
	public String email = "";
	/**
	 * Formatted as "true" or "false", both in the hash input and in the active element.
	 */
	public boolean active = true;
	public String alertwindow = "";

	public String alertid = "";
	public String hash = "";
	public String sender = "Android";
	public String alerttype = "8";
    public String clientid = "";
    
    public final String hash(String hashBaseString) {
        String hash = "";
        try {
            // Same daily seed as AlertRequest: the day of month, then the stored secret, appended
            // after the hash input.
            String seed = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) + SecureStore.getInstance().getSecret(0);
            hash = EncryptionUtil.hashWithSeed(EncryptionUtil.loadStoredSecret(), hashBaseString + seed);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }
    
    public abstract String createXml();
}
