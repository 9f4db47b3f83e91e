package unnamed

import java.io.File

/**
 * Сообщает, ниже ли число открытых файловых дескрипторов процесса лимита [SAFE_FD_LIMIT].
 *
 * Раз в [CHECK_INTERVAL] вызовов читает содержимое `/proc/self/fd`, чтобы оценить число открытых дескрипторов.
 * Для малых изображений (меньше 75×75) сразу возвращает false, такие вызовы не считаются.
 */
internal object FdLimitGuard : TrustChecker() {

    private val fdDirectory = File("/proc/self/fd")

    private const val CHECK_INTERVAL = 50
    private const val SAFE_FD_LIMIT = 750

    @Volatile
    private var callCount = 0

    @Volatile
    private var fdLimitOk = true

    override fun shouldLog(size: ImageSize, editorProvider: LogWriter?): Boolean {
        if (size is PixelImageSize) {
            if (size.width < 75 || size.height < 75) {
                return false
            }
        }
        synchronized(lock = this@FdLimitGuard) {
            // Reads the directory only once the counter has passed CHECK_INTERVAL; until then the
            // last result, initially true, is returned.
            if (callCount++ >= CHECK_INTERVAL) {
                callCount = 0
                // A null listing counts as zero descriptors, so the limit reads as not reached.
                fdLimitOk = (fdDirectory.list() ?: emptyArray()).size < SAFE_FD_LIMIT
                if (fdLimitOk && editorProvider != null && editorProvider.level <= 5) {
                    editorProvider.injectMembers()
                }
            }

            return fdLimitOk
        }
    }
}
