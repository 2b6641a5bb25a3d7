/*
 * Analytics event recording whether the user accepted a notification setting change.
 */
package nl.elletec.buienradar.domain.analytics.models

class NotificationSettingChanged(val accepted: Boolean) : AnalyticsEvent()
