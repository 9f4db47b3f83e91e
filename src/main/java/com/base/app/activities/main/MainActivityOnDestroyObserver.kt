package com.base.app.activities.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner as LifecycleOwner2
import unnamed.MainActivity

/**
 * Ties the web socket service's lifetime to the activity's final destruction, not to each
 * recreated instance.
 */
class MainActivityOnDestroyObserver(
    val activity: MainActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner2, event: Lifecycle.Event) {
        // Only stop the service when the activity is going away for good, not on configuration changes
        if (event == Lifecycle.Event.ON_DESTROY && activity.isFinishing) {
            activity.stopWebSocketService()
        }
    }
}
