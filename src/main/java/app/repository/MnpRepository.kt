package app.repository

import api.service.MnpApi
import api.service.MnpStatusApi
import ru.telrazo.domain.entities.responses.mnp.MNPBodyCheckDate
import ru.telrazo.domain.entities.responses.mnp.MNPBodyCheckNumber
import ru.telrazo.domain.entities.responses.mnp.MNPBodyStart
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.mnp.MNPid
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MnpRepository(
    private val apiV1: MnpApi,
    private val apiV2: MnpStatusApi,
) : data.api.MnpRepository {
    /**
     * Cancels the porting request with this id.
     */
    override fun cancelMnp(requestId: Int): io.reactivex.Completable {
        return apiV1.cancelMnp(requestId)
    }


    override fun getMnpId(requestId: Int): io.reactivex.Single<MNPid> {
        // The request id is sent as the categoryId field.
        return apiV1.signOtp(MNPid(mnpId = requestId))
    }

    override fun getMnpStatus(): io.reactivex.Single<MNPStatus> {
        return apiV2.getMnpStatus()
    }


    override fun requestMnp(phone: String): io.reactivex.Single<MNPid> {
        return apiV1.checkMnpNumber(MNPBodyCheckNumber(phone = phone))
    }

    /**
     * Sends the SMS code of the porting request with this id.
     */
    override fun confirmMnp(id: Int, message: String): io.reactivex.Single<MNPid> {
        return apiV1.smsCheck(MNPBodyStart(
            mnpId = id,
            code = message,
        ))
    }

    /**
     * Sends the porting date (dd.MM.yyyy) of the request with this id to the date check.
     */
    override fun updateMnp(id: Int, appendPhone: String): io.reactivex.Single<MNPid> {
        return apiV1.checkMnpDate(MNPBodyCheckDate(
            mnpId = id,
            date = appendPhone,
        ))
    }

    /**
     * Both values go as plain-text multipart parts; the request id is turned into a string.
     */
    override fun checkMnp(id: Int, code: String): io.reactivex.Single<MNPid> {
        return apiV1.startMnp(
            id.toString().toRequestBody("text/plain".toMediaType()),
            code.toRequestBody("text/plain".toMediaType()),
        )
    }
}
