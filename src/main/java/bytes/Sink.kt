/*
 * Takes bytes from a Buffer; can also flush, close and report a timeout.
 */
package bytes

import java.io.Closeable
import java.io.Flushable

interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)
    override fun flush()
    fun timeout(): Timeout
    override fun close()
}
