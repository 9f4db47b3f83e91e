package unnamed

/** Whether entering the Account tab is reported as the account transition: the config's available_events tells. */
class AccountTransitionState(private val appData: AppData) {
    val value: Boolean
        get() = appData.config.value?.accountTransitionEvent?.isAvailable == true
}
