package com.api.core

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/** The lifecycle state of the app's activity, set by the activity as it changes. */
class ActivityStateProvider {
    val stateFlow = MutableStateFlow(Lifecycle.State.INITIALIZED)
}
