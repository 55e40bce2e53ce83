package data.api

import io.reactivex.Single

interface ParameterizedRepository {
    /**
     * Parameters are an integer id and a string code, as the method name says.
     */
    fun loadByIdAndCode(param1: Int, param2: String): Single<*>
}
