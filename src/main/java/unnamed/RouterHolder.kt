/*
 * Wraps a router as an action whose execution navigates back.
 */
package unnamed

class RouterHolder(val router: Router) : RouterAction {
    override fun execute() {
        router.navigateBack()
    }
}
