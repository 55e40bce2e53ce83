/*
 * Chains two single-value asynchronous steps: once the source delivers a value, a mapper turns it
 * into an inner source, and that source's outcome goes to the downstream. h() creates one
 * FlatMapObserver, hands it to downstream.b() and only then passes it to the source. The same
 * observer is later passed to the inner source, so one object receives both the outer value and
 * the inner signals.
 */
package app.rx.single;

import ba.b_2;

import ca.f_2;

import app.di.factory2.FunctionAdapter;

import java.util.concurrent.atomic.AtomicReference;

import z9.h_2;
import z9.i_2;
import z9.j_2;
import z9.l_2;
import z9.m_2;
import z9.n_2;

/**
 * Maps the success value of the source into an inner source and relays that source's signals.
 *
 * @param <T> the value type of the source
 * @param <R> the value type of the inner source
 */
public final class SingleFlatMap<T, R> extends h_2<R> {

    public final n_2<T> source;
    public final f_2<? super T, ? extends i_2<? extends R>> mapper;

    public SingleFlatMap(
            l_2 source,
            FunctionAdapter mapper
    ) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void h(j_2<? super R> downstream) {
        FlatMapObserver<T, R> parent = new FlatMapObserver<>(downstream, mapper);
        // The downstream receives the observer before the source is given it, so it already holds
        // the observer when the first signal can arrive.
        downstream.b(parent);
        source.a(parent);
    }

    /**
     * Extends AtomicReference over b_2, so the observer itself is the slot that b() and dispose()
     * pass to da.b_2. No separate field holds the upstream handle.
     */
    public static final class FlatMapObserver<T, R> extends AtomicReference<b_2>
            implements j_2<R>, m_2<T>, b_2 {

        public final j_2<? super R> downstream;

        public final f_2<? super T, ? extends i_2<? extends R>> mapper;

        public FlatMapObserver(
                j_2<? super R> actual,
                f_2<? super T, ? extends i_2<? extends R>> mapper
        ) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public final void dispose() {
            da.b_2.dispose(this);
        }

        @Override
        public final void b(b_2 d) {
            da.b_2.replace(this, d);
        }

        @Override
        public final void onSuccess(T value) {
            i_2<? extends R> ms;

            try {
                // Any Throwable from the mapper, or from the check after it, is sent to
                // downstream.onError and the method returns, so no inner source is used for that
                // value.
                ms = mapper.apply(value);
                ea.b_2.b(ms, "The mapper returned a null Publisher");
            } catch (Throwable e) {
                b0.a_2.e0(e);
                downstream.onError(e);
                return;
            }

            // Passes this same observer to the inner source's c() instead of creating a second
            // one. Calls that source makes back land on d, a and onError below.
            ms.c(this);
        }

        @Override
        public final void onError(Throwable e) {
            // Errors from the outer source and from the inner one both arrive here and are passed
            // on unchanged.
            downstream.onError(e);
        }

        @Override
        public final void a() {
            downstream.a();
        }

        @Override
        public final void d(R item) {
            downstream.d(item);
        }
    }
}
