package app.core

import ca.d_2
import ca.f_2
import o1.z1_2
import ru.telrazo.app.App
import z9.n_2

// kind selects which wrapped lambda this instance stands for; every branch forwards to target
class SwitchedCallback(
    val kind: Int,
    val target: (Any?) -> Any?
) : d_2<Any?>, f_2<Any?, Any?> {

    /**
     * Every kind forwards the value to target unchanged, so the numbering only matters for apply's
     * cast.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 touches App.instance before forwarding, so that branch fails if the
                // application instance is not set up yet.
                App.instance
                target(value)
            }
            1, 2, 3, 4, 5, 6, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 27, 28 -> {
                target(value)
            }
            else -> {
                target(value)
            }
        }
    }

    /**
     * The kind picks the type the result is cast to; a result of another type throws
     * ClassCastException here.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            7 -> {
                target(value) as z1_2.b_2<*, *>?
            }
            20 -> {
                target(value) as z1_2.b_2<*, *>?
            }
            8, 9 -> {
                target(value) as List<*>?
            }
            10 -> {
                target(value) as n_2<*>?
            }
            else -> {
                target(value) as Boolean?
            }
        }
    }
}
