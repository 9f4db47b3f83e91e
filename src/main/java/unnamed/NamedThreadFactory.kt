package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
	private val name: String,
	private val daemon: Boolean
) : ThreadFactory {
	/**
	 * All threads share one name; daemon threads do not keep the JVM alive.
	 */
	override fun newThread(runnable: Runnable) = Thread(runnable, name).apply { isDaemon = daemon }
}
