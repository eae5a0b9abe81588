package app.task

import android.content.Context

/**
 * 任务
 */
interface Task2 {

    /**
     * 执行任务
     * @return 成功返回true，打断后续任务；失败返回false，继续执行后续任务
     */
    suspend fun execute(context: Context): Boolean

}
