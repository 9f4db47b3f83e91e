package unnamed

/** Why an image load failed (PlaceholderLoadRunnable reports it after showing the placeholder). */
class LoadFailure(message: String?) : Exception(message)
