/*
 * Loads public settings and keeps them in a BehaviorSubject for later calls, while module settings
 * are fetched from ListsApi on every call.
 */
package app.repository

import api.service.ListsApi
import api.service.PublicSettingsService
import io.reactivex.subjects.BehaviorSubject
import data.api.SettingsRepository
import io.reactivex.Observable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.settings.PublicSettings

class SettingsRepositoryImpl(private val api: PublicSettingsService, private val listApi: ListsApi) : SettingsRepository{

    /**
     * Never cleared or ended, and each successful load pushes its value, so calls made while it is
     * empty each send a request and the last success wins.
     */
    private val settingsCache = BehaviorSubject.create<PublicSettings>()

    // настройки загружаются только пока кэш пуст
    override fun getSettingsStore(): Observable<PublicSettings> =
        if (settingsCache.hasValue()) {
            settingsCache
        } else {
            // ошибка доходит до подписчика и не завершает кэш: следующий вызов загрузит настройки снова
            api.getPublicSettings().doOnSuccess { settingsCache.onNext(it) }.toObservable()
        }

    override fun getModuleSettings(): Single<ModuleSettings> = listApi.getModuleSettings()

}
