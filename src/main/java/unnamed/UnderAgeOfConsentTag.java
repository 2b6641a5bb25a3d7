/*
 * Under-age-of-consent tag choices carrying integer codes: -1 unspecified, 0 false, 1 true.
 */
package unnamed;

public enum UnderAgeOfConsentTag {
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED(-1),
    TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE(0),
    TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE(1);
    
    public final int value;

    private UnderAgeOfConsentTag(int value) {
        this.value = value;
    }
}
