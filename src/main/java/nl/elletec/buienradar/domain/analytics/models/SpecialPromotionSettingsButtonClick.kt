/*
 * Analytics event that declares no fields of its own; its type alone identifies it.
 */
package nl.elletec.buienradar.domain.analytics.models

class SpecialPromotionSettingsButtonClick :
    AnalyticsEvent()
