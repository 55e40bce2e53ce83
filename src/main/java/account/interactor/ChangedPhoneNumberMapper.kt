/*
 * Turns a successful token login into a SuccessfullyChanged result, rebuilding the whole phone
 * list from the manager's cached sets so the selected number is shown alongside every known one.
 */
package account.interactor

import io.reactivex.internal.operators.single.SingleJust as h_2
import ru.telrazo.domain.entities.responses.token.ApiToken
import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

class ChangedPhoneNumberMapper(
  val phoneNumber: String,
  val manager: PhoneNumberManager
) : Function1<ApiToken, h_2<ChangedUserPhoneNumberResult>> {

  /**
   * The token is not read; each cached number gets flags from the cached sets. For example,
   * numbers {A, B}, problematic {B} and userPhone A give A as current and B as problematic.
   */
  override fun invoke(token: ApiToken): h_2<ChangedUserPhoneNumberResult> = with(manager) {
    val allPhones = phoneNumbers.map {
      UserPhoneNumberData(
        phoneString = it,
        isProblematic = it in problematicPhoneNumbers,
        isEsim = it in esimPhoneNumbers,
        isCurrent = it == userPhone
      )
    }
    val result =
      ChangedUserPhoneNumberResult.SuccessfullyChanged(
        selectedPhoneString = phoneNumber,
        phoneNumberList = allPhones
      )
    h_2(result)
  }

}
