package unnamed

/** The keys of the values the app sends along with the chat (contact transcript, custom data). */
enum class DataKey(val key: String) {
    VERSION_KEY("version"),
    VERIFIED("verified"),
    AD_ID_KEY("ad_id"),
    DID_USER_START_DEMO_TRADING_KEY("did_user_start_demo_trading"),
    USER_BALANCE_KEY("user_balance"),
    REG_KEY("reg"),
    EXPERIMENTS_KEY("experiments"),
    LANGUAGE_KEY("language"),
    IS_USER_ACTIVATED_KEY("is_user_activated"),
    APP_RATING("app_rating"),
    USER_LOOKUP("user_lookup"),
    PLATFORM_WS("platform_ws"),
    PLATFORM_NAME_KEY("platform_name"),
}
