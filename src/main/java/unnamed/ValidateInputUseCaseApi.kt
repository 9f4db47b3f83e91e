package unnamed

/** Makes a typed limit one that can be stored. */
interface ValidateInputUseCaseApi {
    fun validate(value: Double): Double
}
