package unnamed

/** The robot's instruction list, as it changes. */
interface InstructionListSaveUseCase {
    fun execute(): hcY9Q6iTOB<InstructionListItem>
}
