/*
 * Turns store prices held in micro-units into display strings prefixed with a currency symbol, and
 * maps a billing period code to a trial length. The three value getters follow one path: divide
 * the amount by one million, format it to two decimals with roundOffDecimal, then prefix
 * getCurrencySymbol(). A null amount gives the symbol plus "0,-".
 */
package nl.elletec.buienradar.domain.account.billing.model

import java.util.Currency

data class SubscriptionPricing(
    val formattedAmount: String?,//formatted amount
    val yearlyAmount: Long?,//amount in micro-units of the currency
    val monthlyAmount: Long?,//amount in micro-units of the currency
    val currencyCode: String?,//eg . EUR
    val billingPeriod: String?,//to get trial period
) {

    /**
     * A null code falls back to the euro sign; otherwise java.util.Currency supplies the symbol
     * for the default locale.
     */
    private fun getCurrencySymbol(): String {
        return if (currencyCode != null) {
            Currency.getInstance(currencyCode).symbol
        } else "€"
    }

    private fun roundOffDecimal(number: Double): String {
        return try {
            // "%.2f" follows the default locale, so the decimal separator may be a comma.
            val formattedNumber = String.format("%.2f", number)
            formattedNumber

        } catch (e: Exception) {
            ""
        }

    }

    val monthlyValue: String get() {
        return if (monthlyAmount != null) {
            val convertedPrice = monthlyAmount.toDouble() / 1000000
            val roundedOfPrice = roundOffDecimal(convertedPrice)
            "${getCurrencySymbol()} $roundedOfPrice"
        } else
            "${getCurrencySymbol()} 0,-"
    }

    val monthlyValueFromYearlySub: String get() {
        return if (yearlyAmount != null) {
            val convertedPrice = yearlyAmount.toDouble() / 1000000
            // Example: 47990000 micro-units is 47.99 a year; divided by 12 that is 3.999…, which
            // is shown as "4.00".
            val montlyValue = convertedPrice / 12
            val roundedOfPrice = roundOffDecimal(montlyValue)
            "${getCurrencySymbol()} $roundedOfPrice"
        } else
            "${getCurrencySymbol()} 0,-"
    }

    /**
     * Any value other than "P3M", including null, gives FOUR_WEEKS.
     */
    fun getTrialPeriod(): BillingPeriodTrialTypes {
        return when (billingPeriod) {
            "P3M" -> BillingPeriodTrialTypes.THREE_MONTHS
            "P4W" -> BillingPeriodTrialTypes.FOUR_WEEKS
            else -> BillingPeriodTrialTypes.FOUR_WEEKS
        }
    }

    val yearlyValue: String get() {
        return if (yearlyAmount != null) {
            val convertedPrice = yearlyAmount.toDouble() / 1000000
            val roundedOfPrice = roundOffDecimal(convertedPrice)
            "${getCurrencySymbol()} $roundedOfPrice"
        } else
            "${getCurrencySymbol()} 0,-"
    }
}
