package nl.elletec.buienradar.data.components.account.billing

/** The different subscriptions that a user can have. */
enum class BillingClientTypes {
  /**
   * These constants carry no product ids or prices of their own.
   */
  BASIC,
  PLUS,
  NEW_PLUS,
  COMBINED_MONTHLY_WITH_TRIAL,
  COMBINED_YEARLY_WITH_TRIAL,
  COMBINED_MONTHLY_WITHOUT_TRIAL,
  COMBINED_YEARLY_WITHOUT_TRIAL
}
