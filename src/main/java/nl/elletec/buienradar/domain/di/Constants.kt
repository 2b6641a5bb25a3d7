/*
 * Holds compile-time string constants shared across the app: account service settings, the dash
 * used for empty text, subscription SKU codes and a "DATA" key.
 */
package nl.elletec.buienradar.domain.di

object Constants {

    const val ACCOUNT_BASE_URL = "https://account.example"
    const val ACCOUNT_CLIENT_ID = "YOUR_CLIENT_ID"

    /**
     * Default char for empty string.
     */
    const val EMPTY_CHAR = "-"

    /**
     * SKU codes for active and inactive subscriptions
     */
    const val ACTIVE_COMBINED_PLUS_TRIAL_SUBSCRIPTION_SKU = "12345678905"
    const val ACTIVE_COMBINED_PLUS_NO_TRIAL_SUBSCRIPTION_SKU = "12345678906"
    /**
     * The inactive SKUs come in three tiers: plus, new plus and basic.
     */
    const val INACTIVE_PLUS_SUBSCRIPTION_SKU = "12345678901"
    const val INACTIVE_NEW_PLUS_SUBSCRIPTION_SKU = "12345678903"
    const val INACTIVE_BASIC_SUBSCRIPTION_SKU = "12345678904"

    const val DATA = "DATA"
}
