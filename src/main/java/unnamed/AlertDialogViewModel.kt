/*
 * Exposes AlertDialogBase unchanged, passing the alert-dialog use case to its constructor.
 */
package unnamed

internal class AlertDialogViewModel(
    showAlertDialogUseCase: ShowAlertDialogUseCase
) : AlertDialogBase(showAlertDialogUseCase)
