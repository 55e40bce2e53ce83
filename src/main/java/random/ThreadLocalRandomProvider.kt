/*
 * Supplies the calling thread's own Random instance through the overridden accessor.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Возвращает [ThreadLocalRandom] текущего потока
 */
class ThreadLocalRandomProvider : jb.a_2() {

    override fun a(): Random = ThreadLocalRandom.current()

}
