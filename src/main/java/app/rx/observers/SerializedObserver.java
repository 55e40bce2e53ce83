/*
 * Lets several threads call next, error and completion while downstream sees them one at a time.
 * The caller that sets emitting under the lock delivers directly; the others append wrapped
 * signals to a linked block queue, which the emitter drains after its own delivery. The volatile
 * done flag lets late signals be dropped without taking the lock.
 */
package app.rx.observers;

import oa.f_2;
import z9.j_2;

public final class SerializedObserver<T> implements j_2<T>, ba.b_2 {
    public final j_2<? super T> downstream;
    public ba.b_2 upstream;
    public oa.a_2<Object> queue;
    public boolean emitting;
    public volatile boolean done;


    public SerializedObserver(final j_2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void b(final ba.b_2 upstream) {
        // The new upstream is stored, and this observer passed downstream, only when
        // da.b_2.validate accepts it.
        if (da.b_2.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.b(this);
        }
    }

    @Override
    public void d(T value) {
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an error.
        if (value == null) {
            upstream.dispose();
            onError(new NullPointerException(
                    "onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            // Checked again because another thread may have terminated between the unlocked check
            // and taking the lock.
            if (done) {
                return;
            }

            if (emitting) {
                oa.a_2<Object> q = queue;
                if (q == null) {
                    q = new oa.a_2<>();
                    queue = q;
                }
                q.a(f_2.next(value));
                return;
            }

            emitting = true;
        }

        // Downstream is called outside the lock, so other producers can queue their signals
        // meanwhile instead of waiting.
        downstream.d(value);
        drainQueue();
    }

    @Override
    public void onError(final Throwable t) {
        // Once terminated, a further error bypasses downstream and goes to qa.a_2.b.
        if (done) {
            qa.a_2.b(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    // done is set at once, so next and completion calls arriving now are dropped;
                    // the emitting thread's drain hands the error on.
                    done = true;

                    oa.a_2<Object> q = queue;
                    if (q == null) {
                        q = new oa.a_2<>();
                        queue = q;
                    }
                    // the error takes the first slot of the queue
                    q.a[0] = f_2.error(t);
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            qa.a_2.b(t);
        } else {
            downstream.onError(t);
        }


    }

    @Override
    public void a() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            // Completion is queued while another thread is emitting. Otherwise done and emitting
            // are both set, so any later signal is refused.
            if (emitting) {
                oa.a_2<Object> q = queue;
                if (q == null) {
                    q = new oa.a_2<>();
                    queue = q;
                }
                q.a(f_2.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.a();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    /**
     * Each pass takes the whole queue under the lock and replays it unlocked. emitting is cleared,
     * under the same lock, only when no queue remains, so an item queued meanwhile is caught by
     * the next pass.
     */
    public final void drainQueue() {
        for (; ; ) {
            oa.a_2<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // blocks hold four items and link to the next block in their last slot
            Object[] block = q.a;
            boolean terminated = false;
            blocks:
            while (block != null) {
                // A null slot ends a block early. With six items, the first block is full, the
                // second holds two, and its null third slot and null link stop the walk.
                for (int i = 0; i < 4; i++) {
                    Object item = block[i];
                    if (item == null) {
                        break;
                    }
                    // A true result from f_2.acceptFull ends all draining without clearing
                    // emitting.
                    if (f_2.acceptFull(item, downstream)) {
                        terminated = true;
                        break blocks;
                    }
                }
                block = (Object[]) block[4];
            }
            if (terminated) {
                break;
            }
        }
    }
}
