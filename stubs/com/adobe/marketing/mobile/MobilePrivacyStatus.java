// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): called members only.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus { OPT_IN, OPT_OUT, UNKNOWN }
