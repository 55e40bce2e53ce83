package app.repository

import api.service.ListsApi
import api.service.PublicSettingsService
import app.cache.CacheReference
import app.rx.cacheSource
import data.api.SettingsRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.settings.PublicSettings

class SettingsRepositoryImpl(private val api: PublicSettingsService, private val listApi: ListsApi) : SettingsRepository{

    private val settingsCache = CacheReference<PublicSettings>()

    // настройки загружаются только пока кэш пуст
    override fun getSettingsStore() = settingsCache.apply {
        if (!hasValue()) {
            api.publicSettings.cacheSource().toObservable().subscribe(this)
        }
    }

    override fun getModuleSettings(): Single<ModuleSettings> = listApi.moduleSettings

}
