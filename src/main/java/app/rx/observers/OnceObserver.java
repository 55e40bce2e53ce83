/*
 * Base observer that keeps at most one upstream disposable in the atomic s. A second subscription
 * disposes the newcomer, and dispose and isDisposed both act on the stored reference.
 */
package app.rx.observers;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

import z9.j_2;

public abstract class OnceObserver<T> implements j_2<T>, ba.b_2 {


    public final AtomicReference<ba.b_2> s = new AtomicReference<>();

    @Override
    public final void b(ba.b_2 s) {
        Class<? extends OnceObserver> clazz = this.getClass();
        if (s == null) {
            throw new NullPointerException("next is null");
        }

        // The first compare-and-set from null wins. If a value is already stored, the new one is
        // disposed and, unless the stored one is da.b_2.DISPOSED, a ProtocolViolationException
        // goes to qa.a_2.b. The loop repeats only when s reads null after a failed swap.
        for (; ; ) {
            if (this.s.compareAndSet(null, s)) {
                return;
            }

            if (this.s.get() != null) {
                s.dispose();
                if (this.s.get() != da.b_2.DISPOSED) {
                    qa.a_2.b(new ProtocolViolationException(
                            "It is not allowed to subscribe with a(n) " + clazz.getName() + " multiple times. Please create a fresh instance of " + clazz.getName() + "" +
                                    " and subscribe that to the target source instead."));
                }
                return;
            }
        }
    }

    public final boolean isDisposed() {
        return s.get() == da.b_2.DISPOSED;
    }

    @Override
    public final void dispose() {
        da.b_2.dispose(s);
    }

}
