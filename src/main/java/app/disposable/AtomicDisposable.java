/*
 * Stores a ba.b_2 in an AtomicReference and is itself a ba.b_2, passing its current value to
 * da.b_2 for isDisposed and itself to da.b_2 for dispose.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<ba.b_2> implements ba.b_2 {
    public AtomicDisposable() {
    }

    public final boolean isDisposed() {
        return da.b_2.isDisposed(this.get());
    }

    @Override
    public final void dispose() {
        da.b_2.dispose(this);
    }

    public AtomicDisposable(AtomicDisposable initial) {
        lazySet(initial);
    }
}
