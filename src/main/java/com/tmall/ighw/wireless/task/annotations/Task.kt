package com.tmall.ighw.wireless.task.annotations

/**
 * Marks a startup task. TaskExecutor reads it from each Runnable the generated loaders add:
 * lists run in ascending [priority], [keyJob] tasks are waited for, and [procNamePattern] selects
 * the processes (empty means every process).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Task(
    val name: String = "",
    val priority: Int = 0,
    val keyJob: Boolean = false,
    val procNamePattern: String = "",
    val delay: Long = 0,
)
