/*
 * A method annotation kept at runtime for reflection. It holds two required strings, value and
 * version, and neither has a default.
 */
package app.mtop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MtopApi {
    String value();
    String version();
}
