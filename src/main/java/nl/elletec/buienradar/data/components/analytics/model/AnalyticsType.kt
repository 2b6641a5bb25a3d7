/*
 * Sealed base type that separates analytics call kinds, such as Event and PageView.
 */
package nl.elletec.buienradar.data.components.analytics.model

sealed class AnalyticsType
