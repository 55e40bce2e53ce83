package api

import io.reactivex.Observable
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import io.reactivex.Completable
import io.reactivex.Single as l_2

/**
 * Интерфейсный класс апи для получения предложений
 */
interface ProfileApi  {

    /**
     * Возвращает данные по отображаемым предложениям
     * @return стрим с данными
     */
    fun getOffers(): l_2<Offers>

    /**
     * Returns settings as its own stream type, unlike the other methods here.
     */
    fun getSettings(): Observable<Profile>

    /**
     * A completion-only stream that carries no value.
     */
    fun getCompletable(): Completable

    /**
     * Чистит кэш
     */
    fun clearCache()

    /**
     * Сбрасывает состояние профиля
     */
    fun resetState()

    /**
     * Обновляет данные профиля
     * @param updateProfile данные для обновления
     * @return обновлённые данные профиля
     */
    fun updateProfile(updateProfile: ProfileInfo): l_2<ProfileInfo>

}
