package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the app may read the location; checked again when the user returns from granting it. */
open class GeoPermissionUseCase(private val context: Context) {
    val isGranted = MutableStateFlow(false)

    operator fun invoke() {
        isGranted.value = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }
}
