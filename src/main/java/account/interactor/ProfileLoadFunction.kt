/*
 * Zip-free handoff for getOffersCache: it ignores the updated ProfileInfo it receives and reloads
 * the profile with the flag true.
 */
package account.interactor

import io.reactivex.Observable
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

class ProfileLoadFunction(
    val owner: OffersProfileInteractor
) : Function1<ProfileInfo, Observable<Profile>> {
    override fun invoke(t: ProfileInfo): Observable<Profile> {
        return owner.profileRepository.getProfile(true)
    }
}
