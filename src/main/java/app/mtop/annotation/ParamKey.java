/*
 * A parameter annotation kept at runtime. It attaches one required string, value, to a method
 * parameter for reflective lookup.
 */
package app.mtop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamKey {
    String value();
}
