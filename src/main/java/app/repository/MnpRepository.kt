package app.repository

import api.service.MnpApi
import api.service.MnpStatusApi
import ru.telrazo.domain.entities.responses.mnp.MNPBodyCheckDate
import ru.telrazo.domain.entities.responses.mnp.MNPBodyCheckNumber
import ru.telrazo.domain.entities.responses.mnp.MNPBodyStart
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.mnp.MNPid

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
        return apiV1.signOtp(MNPid(categoryId = requestId))
    }

    override fun getMnpStatus(): io.reactivex.Single<MNPStatus> {
        return apiV2.getMnpStatus()
    }


    override fun requestMnp(phone: String): io.reactivex.Single<MNPid> {
        return apiV1.checkMnpNumber(MNPBodyCheckNumber(number = phone))
    }

    /**
     * The category id is sent as requestId and the password as the OTP.
     */
    override fun confirmMnp(categoryId: Int, password: String?): io.reactivex.Single<MNPid> {
        return apiV1.smsCheck(MNPBodyStart(
            requestId = categoryId,
            otp = password,
        ))
    }

    /**
     * Sends the operator and the date to the porting date check.
     */
    override fun updateMnp(operatorId: Int, date: String?): io.reactivex.Single<MNPid> {
        return apiV1.checkMnpDate(MNPBodyCheckDate(
            operatorId = operatorId,
            operatorDate = date,
        ))
    }

    /**
     * Both values go as plain-text multipart parts; the operator id is turned into a string.
     */
    override fun checkMnp(currentOperatorId: Int, donorNumber: String?): io.reactivex.Single<MNPid> {
        return apiV1.startMnp(
            dc.c0_2.a_2.a(currentOperatorId.toString(), dc.w_2.a_2.a("text/plain")),
            dc.c0_2.a_2.a(donorNumber, dc.w_2.a_2.a("text/plain")),
        )
    }
}
