package unnamed

/**
 * Groups both dialog kinds so they are passed around as one value.
 */
class DialogsHolder(
    val alertDialogs: AlertDialogs,
    val bottomSheetDialogs: BottomSheetDialogs,
)
