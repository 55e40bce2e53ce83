/*
 * Copies each emitted profile's email and bank-info acceptance into preferences under "EMAIL" and
 * "DEMO_BANK".
 */
package account.interactor

import ru.telrazo.domain.entities.responses.personal.Profile

class ProfileSaveFunction(
    val owner: HomeInteractor
) : Function1<Profile, Unit> {
    override fun invoke(t: Profile) {
        owner.prefs.putString(
            "EMAIL",
            t.email
        )
        owner.prefs.putBoolean(
            "DEMO_BANK",
            t.isBankInfoAccept
        )
    }
}
