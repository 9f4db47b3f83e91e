package unnamed

/** Builds the params of a confirmation sheet. */
interface CreateConfirmationParamsUseCase {
    fun execute(): ValueStream<SheetParams>
}
