package account.interactor

import app.api.ChangedPhoneNumberApi
import compat.ViewBindings
import data.api.AuthRepository
import data.api.PersonalRepository
import ka.s_2
import la.d_2
import la.f_2
import la.h_2
import preferences.Preferences
import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult
import ru.telrazo.domain.entities.screens.UserPhoneNumberData
import z9.l_2

class PhoneNumberManager(
  val prefs: Preferences,
  val authWithAccessTokenRepository: AuthRepository,
  val profileRepository: PersonalRepository
) : ChangedPhoneNumberApi {

  /**
   * Fields start from the stored values, so reads before the first preference update still see
   * data.
   */
  var userPhone = prefs.getString("USER_PHONE")
  var phoneNumbers = prefs.getStringSet("PHONE_NUMBERS", setOf())
  var problematicPhoneNumbers =
    prefs.getStringSet("PROBLEMATIC_PHONE_NUMBERS", setOf())
  var esimPhoneNumbers = prefs.getStringSet("ESIM_PHONE_NUMBERS", setOf())

  // Keeps the cached values in sync with later preference changes.
  init {
    ViewBindings.applySchedulers(s_2(prefs.getStringPref("USER_PHONE")))
      .c(ga.h_2<String>({ userPhone = it }, { err -> }))

    ViewBindings.applySchedulers(s_2(prefs.getStringSetPref("PHONE_NUMBERS")))
      .c(ga.h_2<Set<String>>({ phoneNumbers = it }, { err -> }))

    ViewBindings.applySchedulers(s_2(prefs.getStringSetPref("PROBLEMATIC_PHONE_NUMBERS")))
      .c(ga.h_2<Set<String>>({ problematicPhoneNumbers = it }, { err -> }))

    ViewBindings.applySchedulers(s_2(prefs.getStringSetPref("ESIM_PHONE_NUMBERS")))
      .c(ga.h_2<Set<String>>({ esimPhoneNumbers = it }, { err -> }))
  }

  override fun changeUserPhoneNumber(phoneNumber: String): l_2<ChangedUserPhoneNumberResult> {
    // A number already marked problematic is not logged into again; the call falls back to the
    // previously used number instead.
    return if (problematicPhoneNumbers.contains(phoneNumber)) {
      getChangedPhoneNumberResult()
    } else {
      f_2(authWithAccessTokenRepository.loginWithToken(phoneNumber), ChangedPhoneNumberMapper(phoneNumber, this))
    }
  }

  // Marks the current number as problematic.
  override fun clearPending() {
    // Adding to a set means a number already marked is not added twice.
    prefs.putStringSet("PROBLEMATIC_PHONE_NUMBERS", problematicPhoneNumbers + userPhone)
  }

  override fun getPreferences(): l_2<List<UserPhoneNumberData>> {
    return f_2(d_2(profileRepository.getPhones(), PhonesResponseHandler(this)), EsimPhonesMapper(this))
  }

  // Switches to the previously used number if it is still usable.
  override fun getChangedPhoneNumberResult(): l_2<ChangedUserPhoneNumberResult> {
    // Candidates leave out problematic numbers and the current one, so the fallback never logs
    // back into the number being left.
    val options = phoneNumbers
      .filter { !problematicPhoneNumbers.contains(it) && it != userPhone }
    val previousPhoneNumber = prefs.getString("PREVIOUS_PHONE_NUMBER")
    // Only the stored previous number qualifies. If it is missing, problematic or current, the
    // result is PhoneNumberToChangeNotFound and no login is made.
    return options
      .firstOrNull { it == previousPhoneNumber }
      ?.let {
        f_2(authWithAccessTokenRepository.loginWithToken(it), ChangedPhoneNumberMapper(it, this))
      } ?: h_2(ChangedUserPhoneNumberResult.PhoneNumberToChangeNotFound())
  }

}
