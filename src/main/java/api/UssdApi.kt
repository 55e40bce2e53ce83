package api

import ru.telrazo.domain.entities.responses.ussd.Ussd
import z9.l_2

/**
 * Интерфейсный класс апи для получения данных USSD
 */
interface UssdApi  {

    /**
     * Возвращает данные по USSD
     */
    fun getUssd(msisdn: Int, phoneTo: Int): l_2<Ussd>

}
