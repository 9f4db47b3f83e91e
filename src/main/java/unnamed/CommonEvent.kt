package unnamed

/** The app's analytics events by where they happen; each is sent as its [PlatformAppAction]. */
class CommonEvent {
    class Ui {
        object AppAction {
            val POPULAR_QUESTION_CLICK = PlatformAppAction.POPULAR_QUESTION_CLICK
        }
    }
}
