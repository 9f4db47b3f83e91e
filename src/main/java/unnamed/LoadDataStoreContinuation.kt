/*
 * Collects userFlow, mirroring each emitted user's authorization flag into loginState.
 */
package unnamed

suspend fun AppDataRepository.loadDataStore() = userFlow.collect(LoginStateCollector(this))
