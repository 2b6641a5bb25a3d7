/*
 * Price record whose monthly and yearly amounts are whole numbers scaled by one million. The text
 * getters divide by 1,000,000, format two decimals and put the currency symbol in front, or give a
 * dash placeholder when the amount is null. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Currency;

public final class SubscriptionPricing {
    public final String formattedAmount;
    /**
     * Divided by 1,000,000 before display, so 4990000 shows as 4.99.
     */
    public final Long yearlyAmount;
    public final Long monthlyAmount;
    public final String currencyCode;
    public final String billingPeriod;

    public SubscriptionPricing(String formattedAmount, Long yearlyAmount, Long monthlyAmount, String currencyCode, String billingPeriod) {
        this.formattedAmount = formattedAmount;
        this.yearlyAmount = yearlyAmount;
        this.monthlyAmount = monthlyAmount;
        this.currencyCode = currencyCode;
        this.billingPeriod = billingPeriod;
    }

    public static String formatAmount(double amount) {
        try {
            // Formats with the default locale, so the decimal separator may be a comma; any
            // formatting exception yields an empty string.
            return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        } catch (Exception exception) {
            return "";
        }
    }

    public final String getCurrencySymbol() {
        String str = this.currencyCode;
        if (str != null) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not a known
            // ISO 4217 code, and that is not caught here; the symbol follows the default locale.
            Currency currency = Currency.getInstance(str);
            return currency.getSymbol();
        }
        // A null code falls back to the euro sign.
        return "€";
    }

    public final String getMonthlyText() {
        Long amount = this.monthlyAmount;
        if (amount != null) {
            long value = amount.longValue();
            // Example: 4990000 becomes 4.99, and StringConcat.join combines the symbol, a space
            // and "4.99".
            return StringConcat.join(getCurrencySymbol(), " ", formatAmount(value / 1000000.0D));
        }
        // With no amount, the symbol is combined with " -,-" instead.
        return StringConcat.withPlaceholder(getCurrencySymbol(), " -,-");
    }

    public final String getYearlyText() {
        Long amount = this.yearlyAmount;
        if (amount != null) {
            long value = amount.longValue();
            // Same steps as getMonthlyText, applied to yearlyAmount.
            return StringConcat.join(getCurrencySymbol(), " ", formatAmount(value / 1000000.0D));
        }
        return StringConcat.withPlaceholder(getCurrencySymbol(), " -,-");
    }


    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SubscriptionPricing))
            return false;
        if (!Equality.equal(this.formattedAmount, ((SubscriptionPricing) other).formattedAmount))
            return false;
        if (!Equality.equal(this.yearlyAmount, ((SubscriptionPricing) other).yearlyAmount))
            return false;
        if (!Equality.equal(this.monthlyAmount, ((SubscriptionPricing) other).monthlyAmount))
            return false;
        if (!Equality.equal(this.currencyCode, ((SubscriptionPricing) other).currencyCode))
            return false;
        if (!Equality.equal(this.billingPeriod, ((SubscriptionPricing) other).billingPeriod))
            return false;
        return true;
    }

    /**
     * Standard fold with multiplier 31 over the same five fields that equals compares, using 0 for
     * a null field: ((((h1*31+h2)*31+h3)*31+h4)*31+h5.
     */
    public int hashCode() {
        String str = this.formattedAmount;
        int k = 0, i, j, m;

        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        Long amount = this.yearlyAmount;
        if (amount != null) {
            j = amount.hashCode();
        } else {
            j = 0;
        }
        i = (i + j) * 31;
        amount = this.monthlyAmount;
        if (amount != null) {
            j = amount.hashCode();
        } else {
            j = 0;
        }
        m = (i + j) * 31;
        str = this.currencyCode;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        i = (m + i) * 31;
        str = this.billingPeriod;
        if (str != null) {
            k = str.hashCode();
        }
        return i + k;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubscriptionPricing(formattedAmount=");
        stringBuilder.append(this.formattedAmount);
        stringBuilder.append(", yearlyAmount=");
        stringBuilder.append(this.yearlyAmount);
        stringBuilder.append(", monthlyAmount=");
        stringBuilder.append(this.monthlyAmount);
        stringBuilder.append(", currencyCode=");
        stringBuilder.append(this.currencyCode);
        stringBuilder.append(", billingPeriod=");
        stringBuilder.append(this.billingPeriod);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
