/*
 * Keeps an ordered list of tasks and runs them one by one on the IO dispatcher. It stops when a
 * task returns true or when isStopped is set. addTask puts a task at position level, or at the end
 * when level is past the end.
 */
package app.task

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Vector

/**
 * 任务队列
 */
object TaskQueue {

    @Volatile
    var isStopped: Boolean = false

    private val tasks = Vector<Task2>()

    /**
     * 执行任务
     */
    suspend fun runTasks(context: Context) {
        withContext(Dispatchers.IO) {
            isStopped = false
            val temp = ArrayList<Task2>();
            // Copy under the queue's lock so that addTask can run while tasks execute.
            synchronized(this@TaskQueue) {
                temp.addAll(tasks)
            }
            for (task in temp) {
                // Setting isStopped true elsewhere stops the loop before the next task.
                if (isStopped) {
                    break
                }
                if (task.execute(context)) {
                    break;
                }
            }
        }
    }

    /**
     * 添加任务
     */
    @Synchronized
    fun addTask(level: Int, task: Task2) {
        // Example: with 2 tasks, level 1 inserts between them, while level 5 appends.
        if (tasks.size >= level) {
            tasks.add(level, task)
        } else {
            tasks.add(task)
        }
    }
}
