/*
 * Declares the analytics contract: user identity and user-property setters, demo-mode updates
 * written as suspending calls (a Continuation argument and an Object result), event tracking
 * routed to a caller-chosen list of AnalyticsSystem targets, and flush and reset. The nested
 * AnalyticsTrackerKt holds static helpers that fill in default arguments and then delegate to a
 * single tracker method.
 */
package unnamed;

import com.api.feature.analytics.models.EventProperty;
import com.appsflyer.AppsFlyerLib;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface AnalyticsTracker {
    void initAppsFlyer(AppsFlyerLib appsFlyerLib);

    void setUserIdentity(@NotNull String id, @NotNull String onesignalId, boolean isPremium);

    /**
     * expirationTime is a nullable Long, so callers can set a demo mode with no expiry.
     */
    Object setDemoMode(@NotNull DemoMode demoMode, Long expirationTime, boolean isExpired, @NotNull Continuation<? super Unit> continuation);

    Object clearDemoMode(@NotNull DemoMode demoMode, @NotNull Continuation<? super Unit> continuation);

    Object setDemoModeWith(@NotNull DemoMode demoMode, @NotNull Object demoModeId, boolean isDemoModeFirstUse, @NotNull Continuation<? super Unit> continuation);

    void setUserProperty(@NotNull AnalyticsParam nameProp, @NotNull Object valueProp, @NotNull List<? extends AnalyticsSystem> analyticsSystems);

    void setUserPropertyOnce(@NotNull AnalyticsParam nameProp, @NotNull Object valueProp, @NotNull List<? extends AnalyticsSystem> analyticsSystems);

    /**
     * isNoneDemoMode is a nullable Boolean, and the default helper below always passes null for
     * it.
     */
    void trackEvent(@NotNull PlatformAppAction eventId, EventProperty eventProperty, @NotNull List<? extends AnalyticsSystem> analyticsSystems, Boolean isNoneDemoMode);

    void trackJsonEvent(@NotNull PlatformAppAction eventId, JsonElement dataJson, @NotNull List<? extends AnalyticsSystem> analyticsSystems, Boolean isNoneDemoMode);

    void trackAction(@NotNull PlatformAppAction eventId, EventProperty eventProperty, String destination);

    void trackProperties(@NotNull PlatformAppAction eventId, @NotNull EventProperty eventProperty);

    void trackJson(@NotNull PlatformAppAction eventId, JSONObject dataJson, boolean testMode);

    Unit flush();

    Unit reset();

    /**
     * Each helper takes the tracker as its first argument and forwards to exactly one interface
     * method.
     */
    final class AnalyticsTrackerKt {
        public static Object setDemoModeDefault(AnalyticsTracker tracker, @NotNull DemoMode demoMode, @NotNull Continuation<? super Unit> continuation) {
            // The defaults are no expiration time and isExpired set to true.
            return tracker.setDemoMode(demoMode, null, true, continuation);
        }

        public static void setUserPropertyOnceDefault(AnalyticsTracker tracker, @NotNull AnalyticsParam nameProp, @NotNull Object valueProp) {
            // When no systems are given, the target is a one-element list holding
            // AnalyticsSystem.DEFAULT.
            tracker.setUserPropertyOnce(nameProp, valueProp, ListUtils.listOf(AnalyticsSystem.DEFAULT));
        }

        public static void setUserPropertyDefault(AnalyticsTracker tracker, @NotNull AnalyticsParam nameProp, @NotNull Object valueProp) {
            tracker.setUserProperty(nameProp, valueProp, ListUtils.listOf(AnalyticsSystem.DEFAULT));
        }

        // bit 2 drops the event property, bit 4 falls back to the default system list
        public static void trackEventDefault(AnalyticsTracker tracker, @NotNull PlatformAppAction eventId, EventProperty eventProperty, List analyticsSystems, int mask) {
            // With mask 6 both replacements apply, so the call becomes trackEvent(eventId, null,
            // [DEFAULT], null). With mask 0 the caller's property and list pass through unchanged,
            // and bit 1 is never tested.
            if ((mask & 2) != 0) {
                eventProperty = null;
            }
            if ((mask & 4) != 0) {
                analyticsSystems = ListUtils.listOf(AnalyticsSystem.DEFAULT);
            }
            tracker.trackEvent(eventId, eventProperty, analyticsSystems, null);
        }
    }
}
