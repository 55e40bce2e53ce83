/*
 * Identifies a dependency by its class together with a qualifier annotation type, with value
 * equality so that separately built keys match in hash sets.
 */
package app.components;

import java.lang.annotation.Annotation;

public final class DependencyKey<T> {
    public final Class<T> type;
    public final Class<? extends Annotation> annotation;
    /**
     * Returns an unqualified {@link DependencyKey} for the given type.
     */
    public static <T> DependencyKey<T> of(Class<T> type) {
        // The nested Unqualified marker serves as the qualifier, so two of() calls for the same
        // class give equal keys.
        return new DependencyKey<>(Unqualified.class, type);
    }
    public @interface Unqualified {}

    public DependencyKey(Class<? extends Annotation> annotation, Class<T> type) {
        this.annotation = annotation;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DependencyKey<?> that = (DependencyKey<?>) o;
        if (!type.equals(that.type)) return false;
        return annotation.equals(that.annotation);
    }


    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal keys always share a hash code.
        int result = type.hashCode();
        result = 31 * result + annotation.hashCode();
        return result;
    }


    @Override
    public String toString() {
        // Unqualified keys print just the class name; qualified ones are prefixed with @ and the
        // annotation name.
        if (annotation == Unqualified.class)
            return type.getName();
        return "@" + annotation.getName() + " " + type.getName();
    }



}
