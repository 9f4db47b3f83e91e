/*
 * Creates threads with a fixed name and daemon flag. The secondary constructor also stores a
 * process thread priority and a StrictMode policy, and each new thread applies these to itself
 * before it runs its task.
 */
package unnamed

import android.os.Process
import android.os.StrictMode
import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
	private val name: String,
	private val daemon: Boolean
) : ThreadFactory {
	private var priority: Int? = null
	private var policy: StrictMode.ThreadPolicy? = null

	/** Firebase's form: threads that run at the process [priority] under the StrictMode [policy]. */
	constructor(name: String, priority: Int, policy: StrictMode.ThreadPolicy?) : this(name, false) {
		this.priority = priority
		this.policy = policy
	}

	override fun newThread(runnable: Runnable) = Thread({
		// Set inside the new thread because both calls affect only the calling thread.
		priority?.let { Process.setThreadPriority(it) }
		policy?.let { StrictMode.setThreadPolicy(it) }
		runnable.run()
	}, name).apply { isDaemon = daemon }
}
