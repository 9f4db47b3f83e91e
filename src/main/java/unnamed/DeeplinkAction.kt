package unnamed

/** What a deep link asks for; "deeplink_data" names one of these. */
enum class DeeplinkAction {
    NAVIGATE_TO_DEPOSIT,
    NAVIGATE_TO_ACCOUNT_ACTIVATION,
    NAVIGATE_TO_ASSET_SELECTION,
    NAVIGATE_TO_PLATFORM_SHOW_PROMO_CODE,
}
