package unnamed

import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The app's preference keys by value type. */
object PreferencesKeys {
    fun booleanKey(name: String) = PreferenceStore.PreferenceKey<Boolean>(name)

    fun longKey(name: String) = PreferenceStore.PreferenceKey<Long>(name)

    fun stringKey(name: String) = PreferenceStore.PreferenceKey<String>(name)

    fun stringPreferencesKey(name: String) = stringKey(name)

    /** The job a request runs under (HttpRequestBuilder.callTag). */
    fun createJobReference(): Job = SupervisorJob()

    /** Writes [values] into [view]'s custom [attribute] (MotionLayout's view splines). */
    @JvmStatic
    fun viewModelFactory(attribute: ViewAttribute, view: View, values: FloatArray) = attribute.setInterpolatedValue(view, values)
}

fun intKey(name: String) = PreferenceStore.PreferenceKey<Int>(name)
