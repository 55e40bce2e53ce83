package app.dashboard

import ru.telrazo.domain.entities.responses.personal.Profile

/**
 * Обработчик данных профиля, передающий профиль в [callback].
 */
internal class ProfileConsumer(
    private val callback: (Profile) -> Unit
) : (Profile) -> Unit {

    /**
     * Only forwards the profile, so it adapts a plain lambda to this handler type.
     */
    override fun invoke(profile: Profile) = callback(profile)
}
