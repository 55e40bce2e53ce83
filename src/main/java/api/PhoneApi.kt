package api

import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Single

interface PhoneApi  {

    /**
     * Запрашивает статус изменения номера телефона
     *
     * @param requestId идентификатор запроса
     */
    fun getPhoneChange(requestId: String): Single<PhoneChange>

    /**
     * Запрашивает изменение номера телефона
     *
     * @param oldID             идентификатор изменяемого номера телефона
     * @param oldNumber         изменяемый телефонный номер
     */
    fun requestPhoneCode(oldID: Int?, oldNumber: Int?, toPhone: String?): Single<*>

}
