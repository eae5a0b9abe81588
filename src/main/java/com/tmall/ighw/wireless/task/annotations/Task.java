package com.tmall.ighw.wireless.task.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a startup task: TaskExecutor reads it at run time to schedule the Runnable.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Task {
    String name() default "";

    int priority() default 0;

    boolean keyJob() default false;

    String procNamePattern() default "";

    long delay() default 0;
}
