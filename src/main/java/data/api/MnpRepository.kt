package data.api

import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.mnp.MNPid
import io.reactivex.Completable
import io.reactivex.Single

interface MnpRepository {

    /**
     * Each step returns an MNPid whose id is used by the following calls.
     */
    fun getMnpId(id: Int): Single<MNPid>


    fun getMnpStatus(): Single<MNPStatus>


    fun requestMnp(phone: String): Single<MNPid>


    fun updateMnp(id: Int, appendPhone: String): Single<MNPid>


    /**
     * Checks the confirmation code for request id.
     */
    fun checkMnp(id: Int, code: String): Single<MNPid>


    fun confirmMnp(id: Int, message: String): Single<MNPid>


    /**
     * Completes with no value.
     */
    fun cancelMnp(id: Int): Completable

}
