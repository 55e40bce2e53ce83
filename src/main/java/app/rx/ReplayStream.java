/*
 * Subject with matching input and output types whose constructor forwards its SubjectConfig
 * upward.
 */
package app.rx;

public final class ReplayStream<T> extends AbstractSubject<T, T> {
    public ReplayStream(SubjectConfig config) {
        super(config);
    }
}
