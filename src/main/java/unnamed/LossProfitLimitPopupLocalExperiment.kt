package unnamed

/** The limits' pop-up experiment; with no experiment service everyone is in the control group (off). */
class LossProfitLimitPopupLocalExperiment {
    fun isEnabled(): Boolean = false

    fun isAccountActivationEnabled(): Boolean = false
}
