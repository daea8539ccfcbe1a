/*
 * Runs each task's doAsync on a shared cached thread pool, then posts its result through a
 * main-looper handler so doSync runs on the UI thread; if doAsync throws, doSync is never called.
 */
package translate.voice.translator.voicetranslator.alllanguages.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TestApi {

    private val executorService: ExecutorService = Executors.newCachedThreadPool()
    private val handler = Handler(Looper.getMainLooper())

    fun <T> execute(task: Task<T>) {
        executorService.execute {
            val result = task.doAsync()
            handler.post {
                task.doSync(result)
            }
        }
    }

    interface Task<T> {
        fun doAsync(): T
        fun doSync(t: T)
    }
}
