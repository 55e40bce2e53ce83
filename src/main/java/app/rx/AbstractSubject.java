/*
 * Base for this package's subject classes; each subclass passes its SubjectConfig here.
 */
package app.rx;

import z9.e_2;

public abstract class AbstractSubject<T, R> extends e_2<R> {
    public AbstractSubject(SubjectConfig config) {
    }
}
