/*
 * Holds two compile-time string constants, which Kotlin inlines at each use site.
 */
package nl.elletec.buienradar.common.di

object Constants {
    const val EMPTY_CHAR = "-"
    const val ACTIVE_SUBSCRIPTION_SKU = "12345678901"
}
