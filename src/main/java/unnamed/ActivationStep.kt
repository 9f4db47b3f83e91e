package unnamed

/** One step of the account's activation, as the activation screen describes it. */
data class ActivationStep(
    val titleRes: Int,
    val titleArgsRes: List<Int> = emptyList(),
    val titleArgsString: List<String> = emptyList(),
    val index: String,
    val progress: Int,
    val durationString: String,
    val illustrationUrl: String,
    val buttonTextRes: Int,
    val type: ActivationStepType,
)
