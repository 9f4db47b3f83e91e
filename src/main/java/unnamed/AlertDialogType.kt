package unnamed

/** Which of the social sign-in's two alerts to show: First when it is not offered, Second when that is unknown. */
enum class AlertDialogType {
    First,
    Second,
}
