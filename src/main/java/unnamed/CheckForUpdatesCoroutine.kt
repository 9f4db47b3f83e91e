/*
 * Decides what follows app launch: a no-connection dialog, an update prompt, or moving on. It
 * combines a connection result with an update status taken from the use case. Each branch ends
 * either by showing a dialog or by calling navigateNext, and the dialog listeners call back into
 * the same use case.
 */
package unnamed

suspend fun checkForUpdates(useCase: LaunchAppSecondStepUseCaseBase) {
    // A null result means no connection; true and false are handled by the later branches.
    val internetConnection = useCase.awaitConnection()
    // The update status is fetched before the connection result is checked, so this runs even when
    // the no-connection dialog follows.
    val update = useCase.updateChecker.checkForUpdate()

    if (internetConnection == null) {
        useCase.dialogNavigator.show(
            ErrorDialogModel(
                com.qexpress.tool.R.string.error_no_connection_to_server_title,
                com.qexpress.tool.R.string.try_again_text,
                com.qexpress.tool.R.string.error_starting_robot_description_text,
                com.qexpress.tool.R.drawable.ic_network_error,
                object: RetryListener {
                    override fun onRetry() {
                        useCase.onStart()
                    }
                },
            )
        )
        return
    }
    if (internetConnection && update == UpdateChecker.UpdateStatus.UPDATE_EXIST) {
        useCase.dialogNavigator.show(
            ErrorDialogModel(
                com.qexpress.tool.R.string.error_update_available_title,
                com.qexpress.tool.R.string.update_text,
                com.qexpress.tool.R.string.error_update_available_description,
                com.qexpress.tool.R.drawable.ic_error_update_available,
                object: UpdateListener {
                    override suspend fun updateFromLocalStore() {
                        useCase.updateChecker.startUpdate()
                    }

                    override suspend fun dismissUpdate() {
                        useCase.navigateNext()
                    }
                },
                titleArgs = formatTitle(
                    useCase.context.resources.getString(com.qexpress.tool.R.string.app_name)
                ),
            )
        )
        return
    }
    if (update != UpdateChecker.UpdateStatus.UPDATE_EXIST) {
        useCase.navigateNext()
        return
    }
    // Reached only when the connection result is false and an update exists: the update starts
    // without a prompt, then navigation continues.
    useCase.updateChecker.startUpdate()
    useCase.navigateNext()
}
