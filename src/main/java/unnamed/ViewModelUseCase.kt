package unnamed

/** A use case a view model runs on resume (the robot options' amount). */
fun interface ViewModelUseCase {
    suspend operator fun invoke()
}
