/*
 * Manages the user's phone numbers. It caches four preference values and keeps them current
 * through preference subscriptions, switches the active number by logging in with a token, and
 * refreshes the list from the profile repository. The mapper and handler classes get this manager
 * and either read its cached sets or write to its prefs. Writes to prefs reach these fields only
 * through the subscriptions, so the fields can lag behind the stored values.
 */
package account.interactor

import app.api.ChangedPhoneNumberApi
import data.api.AuthRepository
import data.api.PersonalRepository
import preferences.Preferences
import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult
import ru.telrazo.domain.entities.screens.UserPhoneNumberData
import io.reactivex.Single as l_2
import rx.applySchedulers

class PhoneNumberManager(
  val prefs: Preferences,
  val authWithAccessTokenRepository: AuthRepository,
  val profileRepository: PersonalRepository
) : ChangedPhoneNumberApi {

  var userPhone = prefs.getString("USER_PHONE")
  var phoneNumbers = prefs.getStringSet("PHONE_NUMBERS", setOf()).orEmpty()
  var problematicPhoneNumbers =
    prefs.getStringSet("PROBLEMATIC_PHONE_NUMBERS", setOf()).orEmpty()
  var esimPhoneNumbers = prefs.getStringSet("ESIM_PHONE_NUMBERS", setOf()).orEmpty()

  // Keeps the cached values in sync with later preference changes.
  init {
    // Subscription errors are ignored, which leaves the last cached value in place.
    prefs.getStringPref("USER_PHONE").hide().applySchedulers()
      .subscribe({ userPhone = it }, { err -> })

    prefs.getStringSetPref("PHONE_NUMBERS").hide().applySchedulers()
      .subscribe({ phoneNumbers = it }, { err -> })

    prefs.getStringSetPref("PROBLEMATIC_PHONE_NUMBERS").hide().applySchedulers()
      .subscribe({ problematicPhoneNumbers = it }, { err -> })

    prefs.getStringSetPref("ESIM_PHONE_NUMBERS").hide().applySchedulers()
      .subscribe({ esimPhoneNumbers = it }, { err -> })
  }

  override fun changeUserPhoneNumber(phoneNumber: String): l_2<ChangedUserPhoneNumberResult> {
    // A problematic number is never logged into; the call falls back to the previously used number
    // instead.
    return if (problematicPhoneNumbers.contains(phoneNumber)) {
      getChangedPhoneNumberResult()
    } else {
      authWithAccessTokenRepository.loginWithToken(phoneNumber).flatMap(ChangedPhoneNumberMapper(phoneNumber, this)::invoke)
    }
  }

  // Marks the current number as problematic.
  override fun clearPending() {
    // listOfNotNull makes a null userPhone add nothing. The cached set updates only when the
    // preference subscription fires.
    prefs.putStringSet("PROBLEMATIC_PHONE_NUMBERS", problematicPhoneNumbers + listOfNotNull(userPhone))
  }

  override fun getPreferences(): l_2<List<UserPhoneNumberData>> {
    // doOnSuccess stores PHONE_NUMBERS and USER_PHONE before EsimPhonesMapper builds the list.
    return profileRepository.getPhones().doOnSuccess(PhonesResponseHandler(this)::invoke).flatMap(EsimPhonesMapper(this)::invoke)
  }

  // Switches to the previously used number if it is still usable.
  override fun getChangedPhoneNumberResult(): l_2<ChangedUserPhoneNumberResult> {
    // The current and problematic numbers are excluded, and only the stored previous number is
    // chosen. For example, numbers {A, B, C}, problematic {B}, current A and previous C log in
    // with C, while previous B or A yields PhoneNumberToChangeNotFound.
    val options = phoneNumbers
      .filter { !problematicPhoneNumbers.contains(it) && it != userPhone }
    val previousPhoneNumber = prefs.getString("PREVIOUS_PHONE_NUMBER")
    return options
      .firstOrNull { it == previousPhoneNumber }
      ?.let {
        authWithAccessTokenRepository.loginWithToken(it).flatMap(ChangedPhoneNumberMapper(it, this)::invoke)
      } ?: l_2.just(ChangedUserPhoneNumberResult.PhoneNumberToChangeNotFound())
  }

}
