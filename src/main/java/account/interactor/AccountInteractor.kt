package account.interactor

import app.api.ResultHandler
import data.api.UserRepository
import io.reactivex.Completable
import utils.ListUtils
import preferences.Preferences

/** [AccountInteractor] logs the user out and clears stored preference keys.*/

class AccountInteractor(
    val accountRepository: UserRepository,
    val prefs: Preferences
) : ResultHandler {
    /**
     * The pending action is the repository logout; nothing here clears preferences.
     */
    override fun getPendingAction(): Completable = accountRepository.logout()

    /**
     * Removes every key listed in ListUtils.KEYS_TO_REMOVE, independent of logout.
     */
    override fun reset() {
        prefs.removeKeys(*ListUtils.KEYS_TO_REMOVE)
    }
}
