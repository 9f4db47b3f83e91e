/*
 * Exposes instruction list items as a flow, obtained once at construction from the save use case.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class InstructionListViewModel(
    callbacks: InstructionListCallbacks,
    instructionListSaveUseCase: InstructionListSaveUseCase
) : BaseCallbacksViewModel(callbacks) {

    val instructionList: Flow<InstructionListItem> = instructionListSaveUseCase.execute()
}
