/*
 * View model whose confirmationParams stream is taken from one execute call on the use case during
 * construction.
 */
package unnamed

class ConfirmationPresenter(
    callbacks: ItemCallbacks,
    createConfirmationParamsUseCaseApi: CreateConfirmationParamsUseCase,
) : BaseCallbacksViewModel(callbacks) {

    val confirmationParams: ValueStream<SheetParams> = createConfirmationParamsUseCaseApi.execute()

}
