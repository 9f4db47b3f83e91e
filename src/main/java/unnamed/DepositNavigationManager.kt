package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.welmefen.core.backend.DepositMadeWorker

/**
 * The main screen's deposit listener: starts the deposit check (DepositMadeWorker, once at a time)
 * and follows the user's account for the first deposit ([ftdUpdater]) for as long as it runs.
 */
class DepositNavigationManager(
    private val workManager: () -> WorkManager,
    private val ftdUpdater: Updater,
) {
    suspend fun listenForDeposit() {
        workManager().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(DepositMadeWorker::class.java))
        try {
            ftdUpdater.start()
        } finally {
            ftdUpdater.stop()
        }
    }

    companion object {
        const val WORK_NAME = "DepositMadeWorker"
    }
}
