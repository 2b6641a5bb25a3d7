/*
 * Holds six nullable consent flags, one per consent category, as read before mapping into non-null
 * domain attributes.
 */
package nl.elletec.buienradar.data.components.salesforce.model

class SalesforceConsentEntity(val dataCollection: Boolean?,
                              val analytics: Boolean?,
                              val targeting: Boolean?,
                              val crossDevice: Boolean?,
                              val sharingData: Boolean?,
                              val reIdentification: Boolean?)
