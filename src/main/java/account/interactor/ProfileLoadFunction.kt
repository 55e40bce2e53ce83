package account.interactor

import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/**
 * Ignores the incoming profile and reloads it through the owner's repository, passing true.
 */
class ProfileLoadFunction(
    val owner: OffersProfileInteractor
) : Function1<ProfileInfo, Any?> {
    override fun invoke(t: ProfileInfo): Any? {
        return owner.profileRepository.getProfile(true)
    }
}
