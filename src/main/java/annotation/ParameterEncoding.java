/*
 * A parameter annotation kept at runtime, naming an encoding string that reads as "binary" when
 * omitted.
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
public @interface ParameterEncoding {
    String encoding() default "binary";
}
