package fa;

/**
 * Declares queue-style operations: offer and poll of T values, clear, and isEmpty.
 */
public interface e_2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll();
}
