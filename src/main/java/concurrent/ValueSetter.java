/*
 * Stores the value by compare-and-set only while it is still null, then releases waiters;
 * otherwise returns false.
 */
package concurrent;

public final class ValueSetter<V> extends FutureBase<V> {
    public final boolean trySetValue(V v) {
        if (FutureBase.valueUpdater.compareAndSet(this, null, v)) {
            FutureBase.releaseWaiters(this);
            return true;
        }
        return false;
    }
}
