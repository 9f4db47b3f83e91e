/*
 * Calls handle on the given handler from a suspending context.
 */
package unnamed

suspend fun runEventHandler(input: EventHandler) {
    input.handle()
}
