/*
 * Subject with matching input and output types that forwards its SubjectConfig to the base.
 */
package app.rx;

public final class PublishStream<T> extends AbstractSubject<T, T> {
    public PublishStream(SubjectConfig config) {
        super(config);
    }
}
