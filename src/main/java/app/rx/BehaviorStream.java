/*
 * Subject with matching input and output types, built by passing a SubjectConfig to the base.
 */
package app.rx;

public final class BehaviorStream<T> extends AbstractSubject<T, T> {
    public BehaviorStream(SubjectConfig config) {
        super(config);
    }
}
