/*
 * A parameter annotation kept at runtime, with one flag, allowUnsafeNonAsciiValues, that reads
 * false unless a use sets it.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface AllowNonAsciiParameter {
    boolean allowUnsafeNonAsciiValues() default false;
}
