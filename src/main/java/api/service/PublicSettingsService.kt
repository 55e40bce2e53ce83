/*
 * Fetches the public settings with one GET to svc/public-settings/ and emits them as a Single.
 */
package api.service

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import io.reactivex.Single
import retrofit2.http.GET

interface PublicSettingsService {
    @GET("svc/public-settings/")
    fun getPublicSettings() : Single<PublicSettings>
}
