/*
 * Subject with matching input and output types, built from a SubjectConfig, that also takes values
 * of T through d_2's accept.
 */
package app.rx;

import ca.d_2;

public final class ConsumerSubject<T> extends AbstractSubject<T, T> implements d_2<T> {
    public ConsumerSubject(SubjectConfig config) {
        super(config);
    }

    @Override
    public final void accept(T t) {
    }
}
