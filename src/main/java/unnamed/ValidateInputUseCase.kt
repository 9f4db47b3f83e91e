package unnamed

/** A limit below 0 (or not a number) is none: 0. */
class ValidateInputUseCase : ValidateInputUseCaseApi {
    override fun validate(value: Double): Double = if (value.isNaN() || value < 0.0) 0.0 else value
}
