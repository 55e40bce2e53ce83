/*
 * Stores every number from a phone-list response in preferences and chooses which one becomes
 * USER_PHONE.
 */
package account.interactor

import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Phones.Phone

class PhonesResponseHandler(
  val manager: PhoneNumberManager
) : Function1<Phones, Unit> {

  override fun invoke(response: Phones) = with(manager) {
    prefs.putStringSet("PHONE_NUMBERS", response.phones.map { it.msisdn }.toSet())
    with (response) {
      // The number flagged current wins, otherwise the first one; an empty list stores an empty
      // string.
      val phone = if (phones.count() >= 1) {
        phones.find(Phone::isCurrent)?.msisdn ?: phones[0].msisdn
      } else ""
      prefs.putString("USER_PHONE", phone)
    }
  }

}
