package app.repository

import api.service.ListsApi
import api.service.PublicSettingsService
import io.reactivex.subjects.BehaviorSubject
import data.api.SettingsRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.settings.PublicSettings

class SettingsRepositoryImpl(private val api: PublicSettingsService, private val listApi: ListsApi) : SettingsRepository{

    private val settingsCache = BehaviorSubject.create<PublicSettings>()

    // настройки загружаются только пока кэш пуст
    override fun getSettingsStore(): BehaviorSubject<PublicSettings> = settingsCache.apply {
        if (!hasValue()) {
            // ошибка не завершает кэш: следующий вызов загрузит настройки снова
            api.getPublicSettings().subscribe({ onNext(it) }, { })
        }
    }

    override fun getModuleSettings(): Single<ModuleSettings> = listApi.getModuleSettings()

}
