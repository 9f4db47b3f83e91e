/*
 * Eagerly loads every CoroutineExceptionHandler service provider into an array when the object is
 * first initialized.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler as Service

object ServiceRegistry {
  @JvmField
  val services = ServiceLoader.load(Service::class.java, Service::class.java.classLoader)
    .iterator()
    .asSequence()
    .toList()
    .toTypedArray()
}
