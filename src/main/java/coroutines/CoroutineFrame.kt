/*
 * Links a coroutine frame to its caller's frame, or to null.
 */
package coroutines

public interface CoroutineFrame {

    public val callerFrame: CoroutineFrame?
}
