// Stand-in for the start-up task framework's @Task marker, read by TaskExecutor.
package com.tmall.ighw.wireless.task.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Task {
    String name();

    int priority() default 0;

    String procNamePattern() default "";

    boolean keyJob() default false;

    long delay() default 0L;
}
