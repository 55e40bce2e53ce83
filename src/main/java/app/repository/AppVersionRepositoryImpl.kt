/*
 * Each fetch calls SessionApi.checkActualVersion with a new body holding the fixed version string
 * 2.34.4.
 */
package app.repository

import api.service.SessionApi
import data.api.SimpleRepository
import ru.telrazo.domain.entities.requests.auth.ApiActualVersionBody

class AppVersionRepositoryImpl(private val api: SessionApi) : SimpleRepository {

    override fun fetch() = api.checkActualVersion(ApiActualVersionBody("2.34.4"))

}
