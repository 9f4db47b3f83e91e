/*
 * Abstract base that hands its alert-dialog use case to CustomWebChromeClient and adds nothing
 * else.
 */
package unnamed

abstract class AlertDialogBase(
    showAlertDialogUseCase: ShowAlertDialogUseCase
) : CustomWebChromeClient(showAlertDialogUseCase)
