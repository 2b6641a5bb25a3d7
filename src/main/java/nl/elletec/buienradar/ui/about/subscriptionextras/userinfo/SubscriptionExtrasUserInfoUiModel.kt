/*
 * Holds the form state for the subscription-extras user info screen: the chosen extras, the names,
 * the email and a repeated email. The update methods overwrite single fields, and the check
 * methods derive button and error states from the current values. getUserInfoModel turns the state
 * plus a token into the request object.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.userinfo

import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.domain.data.init.model.User
import nl.elletec.buienradar.domain.data.init.model.UserSelectedSubscriptionExtras
import nl.elletec.buienradar.extensions.isValidEmail
import nl.elletec.buienradar.extensions.toSha256

class SubscriptionExtrasUserInfoUiModel {
  val subscriptionExtras = mutableListOf<SubscriptionExtra>()
  var firstName = ""
  var lastName = ""
  var email = ""
  var emailCheck = ""

  fun getUserInfoModel(
    token: String
  ): UserSelectedSubscriptionExtras {
    return UserSelectedSubscriptionExtras(
        subscriptionExtras,
        token,
        user = User(
            email = email,
            firstName = firstName,
            lastName = lastName
        ),
        // Hash of the token with the reversed salt appended
        extra = (token + "SALT_PLACEHOLDER".reversed()).toSha256()
    )
  }


  fun isButtonEnabled() =
      email.isNotEmpty() && emailCheck.isNotEmpty() && email.isValidEmail() && email == emailCheck

  /**
   * Stays false while the repeat field is empty, so no error shows before the user types there.
   */
  fun isEmailCheckInvalid() = email != emailCheck && emailCheck.isNotEmpty()
  fun isEmailInvalid() = !email.isValidEmail() && email.isNotEmpty()

  fun updateEmail(newEmail: String) {
    email = newEmail
  }

  fun updateEmailCheck(newEmailCheck: String) {
    emailCheck = newEmailCheck
  }

  fun updateFirstName(newFirstName: String) {
    firstName = newFirstName
  }

  fun updateLastName(newLastName: String) {
    lastName = newLastName
  }

  fun updateSubscriptionExtras(list: List<SubscriptionExtra>) {
    // Clearing first replaces the contents instead of appending, and an empty list empties it.
    subscriptionExtras.clear()
    subscriptionExtras.addAll(list)
  }
}
