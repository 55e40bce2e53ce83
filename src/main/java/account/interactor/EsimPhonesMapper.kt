/*
 * Maps a phone-list response into UserPhoneNumberData entries and stores which numbers are eSIMs
 * in preferences, where PhoneNumberManager's subscription picks them up.
 */
package account.interactor

import io.reactivex.internal.operators.single.SingleJust as h_2
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Phones.Phone
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

class EsimPhonesMapper(
  val manager: PhoneNumberManager
) : Function1<Phones, h_2<List<UserPhoneNumberData>>> {

  override fun invoke(response: Phones) = with(manager) {
    // toSet drops duplicate Phone entries and keeps first-seen order.
    val allPhones = response.phones.toSet()
    val problematicPhones = problematicPhoneNumbers
    val esimPhones = allPhones
      .filter(Phone::isEsim)
      .map(Phone::msisdn)
      .toSet()

    // The eSIM set is written before the list is built. The manager's esimPhoneNumbers field
    // changes only when its preference subscription fires, while the flags below come straight
    // from the response.
    prefs.putStringSet("ESIM_PHONE_NUMBERS", esimPhones)
    val resultPreferences = allPhones.map {
      val isProblematic = it.msisdn in problematicPhones
      UserPhoneNumberData(
        phoneString = it.msisdn,
        isEsim = it.isEsim(),
        isProblematic = isProblematic,
        isCurrent = it.isCurrent
      )
    }
    h_2(resultPreferences)
  }

}
