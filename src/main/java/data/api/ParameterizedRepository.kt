package data.api

import z9.l_2

interface ParameterizedRepository {
    /**
     * Parameters are an integer id and a string code, as the method name says.
     */
    fun loadByIdAndCode(param1: Int, param2: String): l_2<*>
}
