/*
 * Serves ProfileApi by forwarding profile, offer and logout calls to their repositories, and by
 * routing local cleanup to the preferences store and the socket manager. Only the profile read
 * adds behaviour of its own: it writes the email into preferences as each profile arrives.
 */
package app.interactor

import api.ProfileApi
import data.api.OffersRepository
import data.api.PersonalRepository
import data.api.UserRepository
import preferences.Preferences
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import socket.SocketManager
import utils.ListUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ProfileInteractor(
        private val profileRepository: PersonalRepository,
        private val offerRepository: OffersRepository,
        private val accountRepository: UserRepository,
        private val preferences: Preferences,
        private val sessionManager: SocketManager
) : ProfileApi {

    override fun updateProfile(body: ProfileInfo): Single<ProfileInfo> {
        return profileRepository.updateProfile(body)
    }

    override fun getOffers(): Single<Offers> {
        return offerRepository.getOffers()
    }

    override fun getCompletable(): Completable {
        return accountRepository.logout()
    }

    /**
     * Clearing here means disconnecting the socket manager, while stored preference keys are
     * removed separately by resetState.
     */
    override fun clearCache() =
            sessionManager.disconnect()

    /**
     * Сбросить хранилище
     */
    override fun resetState() =
            preferences.removeKeys(
                    *ListUtils.PREFERENCE_KEYS
            )

    /**
     * Получить профиль, сохранив Email в настройках
     */
    override fun getSettings(): Observable<Profile> =
            profileRepository.getProfile(false).doOnNext {
                // Runs as a side effect for every emitted profile, so the stored email is
                // overwritten on each emission and reflects the most recent profile seen.
                preferences.putString(
                        "EMAIL", it.email
                )
            }
}
