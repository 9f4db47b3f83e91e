package unnamed

class InstructionListViewModel(
    callbacks: InstructionListCallbacks,
    instructionListSaveUseCase: InstructionListSaveUseCase
) : BaseCallbacksViewModel(callbacks) {

    /**
     * execute() runs once, at construction. The result is kept, not fetched again.
     */
    val instructionList: hcY9Q6iTOB<InstructionListItem> = instructionListSaveUseCase.execute()
}
