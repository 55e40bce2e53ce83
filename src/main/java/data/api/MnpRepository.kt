/*
 * MNP calls made through RxJava, with Single imported as l_2. requestMnp takes only a phone, while
 * getMnpId, updateMnp, checkMnp, confirmMnp and cancelMnp take an Int id. Every call except
 * getMnpStatus and cancelMnp yields an MNPid; cancelMnp is a Completable that reports only success
 * or error.
 */
package data.api

import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.mnp.MNPid
import io.reactivex.Completable
import io.reactivex.Single as l_2

interface MnpRepository {

    fun getMnpId(id: Int): l_2<MNPid>


    fun getMnpStatus(): l_2<MNPStatus>


    fun requestMnp(phone: String): l_2<MNPid>


    fun updateMnp(id: Int, appendPhone: String): l_2<MNPid>


    fun checkMnp(id: Int, code: String): l_2<MNPid>


    fun confirmMnp(id: Int, message: String): l_2<MNPid>


    fun cancelMnp(id: Int): Completable

}
