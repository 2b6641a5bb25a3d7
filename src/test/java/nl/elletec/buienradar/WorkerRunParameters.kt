/*
 * Builds WorkerParameters from the WorkManager instance of a context, so a test can construct a
 * worker and run it directly instead of enqueuing it.
 */
package nl.elletec.buienradar

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.UUID
import kotlinx.coroutines.Dispatchers

/** Test helper: the parameters that the initialized WorkManager hands a worker that it runs. */
fun workerParameters(context: Context): WorkerParameters = WorkManagerImpl.getInstance(context).run {
    // Uses a random id, empty input and no tags. The executors, task executor and worker factory
    // come from that WorkManager, and progress and foreground updates are written to its database.
    WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        configuration.executor, Dispatchers.Default, workTaskExecutor, configuration.workerFactory,
        WorkProgressUpdater(workDatabase, workTaskExecutor), WorkForegroundUpdater(workDatabase, processor, workTaskExecutor),
    )
}
