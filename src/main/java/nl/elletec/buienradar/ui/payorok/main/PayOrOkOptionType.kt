/*
 * The two choices the pay-or-ok screen offers: subscription or ads.
 */
package nl.elletec.buienradar.ui.payorok.main

enum class PayOrOkOptionType { SUBSCRIPTION, ADS }
