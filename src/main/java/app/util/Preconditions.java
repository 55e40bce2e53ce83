package app.util;

import ca.c_2;

/**
 * A support class that provides assertion-like methods.
 */
public final class Preconditions {

    /**
     * Returns true if the given {@link Object Objects} are equal
     */
    public static boolean areEqual(Object a, Object b) {
        // Identity short-circuits first, so two nulls count as equal; a null first argument with a
        // non-null second returns false without calling equals.
        return a == b || (a != null && a.equals(b));
    }


    /**
     * Throws a {@link NullPointerException} with the given message if the object is null
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }


    /**
     * Verifies that an integer belongs to a positive range
     */
    public static void checkPositive(int value, String message) {
        // Zero is rejected along with negatives; the message appends the bad value, e.g. "size > 0
        // required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
    }

    public static final IdentityFunction identity = new IdentityFunction();

    public static final class IdentityFunction implements c_2<Object, Object> {
    }

}
