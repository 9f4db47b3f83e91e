package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.welmefen.core.backend.DepositMadeWorker

/** WorkManager's worker factory for the app: the deposit check's worker comes from [factory]. */
class WorkerLauncher(private val factory: DepositMadeWorker.WorkerFactory) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        if (workerClassName == DepositMadeWorker::class.java.name) factory.create(appContext, workerParameters) else null
}
