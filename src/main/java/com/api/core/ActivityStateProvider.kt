package com.api.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The lifecycle state of the app's activity, which it follows once added as the activity's observer. */
class ActivityStateProvider : LifecycleEventObserver {
    val stateFlow = MutableStateFlow(Lifecycle.State.INITIALIZED)

    val state: StateFlow<Lifecycle.State> get() = stateFlow

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        stateFlow.value = event.targetState
    }
}
