package com.tmall.ighw.wireless.task.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a startup task: TaskExecutor reads it to schedule the task in matching processes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Task {
    String name();

    int priority() default 0;

    boolean keyJob() default false;

    String procNamePattern() default "";

    long delay() default 0;
}
