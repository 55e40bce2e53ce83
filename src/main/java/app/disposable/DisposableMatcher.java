/*
 * Single-method predicate that tests a ba.b_2 value and returns a boolean.
 */
package app.disposable;

public interface DisposableMatcher {
    boolean test(ba.b_2 disposable);
}
