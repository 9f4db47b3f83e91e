/*
 * Holds the permission-dialog helpers and event streams for a web-view screen that extends
 * PrivacyPolicyViewModel. Each mutable event stream has a matching read-only flow that wraps it
 * through asFlow. The askedForPermission value is taken from the use case's onInit once, when the
 * object is built. viewModelFactory runs the parent's work and then reports a WEB_VIEW_RELOADED
 * event under the "Verification" category.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

abstract class BasePermissionPresenter(
    appData: AppData,
    webViewCallbacks: WebViewCallbacks,
    showAlertDialogUseCase: ShowAlertDialogUseCase,
    permissionDialogResProviderApi: PermissionDialogResProvider,
    reporter: AnalyticsTracker,
    askedForPermissionUseCase: AskedForPermissionUseCase
) : PrivacyPolicyViewModel(appData, webViewCallbacks,) {

    @JvmField val showAlertDialogUseCase : ShowAlertDialogUseCase = showAlertDialogUseCase
    @JvmField val permissionDialogResProvider : PermissionDialogResProvider = permissionDialogResProviderApi
    @JvmField val reporter: AnalyticsTracker = reporter

    /**
     * Subclasses emit into permissionKey, and observers collect permissionKeyHash, which reads
     * from that same stream.
     */
    @JvmField val permissionKey : MutableEventStream = EventStreamFactory.create(0, 7)
    @JvmField val permissionKeyHash : EventStream = permissionKey.asFlow()
    @JvmField val alternatePermissionKey : MutableEventStream = EventStreamFactory.create(0, 7)
    @JvmField val alternatePermissionKeyHash : EventStream = alternatePermissionKey.asFlow()
    @JvmField val askedForPermission: ValueStream<Boolean> = askedForPermissionUseCase.onInit()

    /** Whether the signed-in user is verified, as it changes. */
    val betHistory: Flow<Boolean> = AccountVerifiedFlow(appData.currentUser.filterNotNull())

    /** The page said the verification is done. */
    val doneVerificationEvent = TriggerEvent()



    /**
     * Because this method is final, no subclass can skip the analytics event. The parent's work
     * always runs before the event is reported.
     */
    final override fun viewModelFactory() {
    super.viewModelFactory()
        AnalyticsTracker.AnalyticsTrackerKt.trackEventDefault(reporter, PlatformAppAction.WEB_VIEW_RELOADED, EventCategory("Verification"), null, 12)
    }
}
