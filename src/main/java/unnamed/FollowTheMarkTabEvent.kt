package unnamed

enum class FollowTheMarkTabEvent {
    SETTINGS,
    FINANCES,
    ROBOT,
    SUPPORT,
}
