/*
 * Builds form field keys by passing each hint name to h21.e when the class is loaded. Only three
 * results are kept in public fields: password, email address and phone number. The other calls
 * still run, but their return values are dropped.
 */
package unnamed;

public final class FormFieldKeys {
    /**
     * Shared instance of a class whose data is all static, so it carries no state of its own.
     */
    public static final FormFieldKeys INSTANCE = new FormFieldKeys();
    public static final qt PASSWORD;
    public static final qt EMAIL_ADDRESS;
    public static final qt PHONE_NUMBER;

    static {
        // Keeping these unassigned calls preserves anything h21.e does on each call; only the
        // three assigned results are read elsewhere through this class.
        h21.e("username");
        PASSWORD = h21.e("password");
        EMAIL_ADDRESS = h21.e("emailAddress");
        h21.e("newUsername");
        h21.e("newPassword");
        h21.e("postalAddress");
        h21.e("postalCode");
        h21.e("creditCardNumber");
        h21.e("creditCardSecurityCode");
        h21.e("creditCardExpirationDate");
        h21.e("creditCardExpirationMonth");
        h21.e("creditCardExpirationYear");
        h21.e("creditCardExpirationDay");
        h21.e("addressCountry");
        h21.e("addressRegion");
        h21.e("addressLocality");
        h21.e("streetAddress");
        h21.e("extendedAddress");
        h21.e("extendedPostalCode");
        h21.e("personName");
        h21.e("personGivenName");
        h21.e("personFamilyName");
        h21.e("personMiddleName");
        h21.e("personMiddleInitial");
        h21.e("personNamePrefix");
        h21.e("personNameSuffix");
        PHONE_NUMBER = h21.e("phoneNumber");
        h21.e("phoneNumberDevice");
        h21.e("phoneCountryCode");
        h21.e("phoneNational");
        h21.e("gender");
        h21.e("birthDateFull");
        h21.e("birthDateDay");
        h21.e("birthDateMonth");
        h21.e("birthDateYear");
        h21.e("smsOTPCode");
    }
}
