package unnamed

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/** Asks for the camera, which the verification page's file chooser may use to take a photo. */
class CameraPermissionUseCase {
    fun requestPermission(launcher: ActivityResultLauncher<String>) {
        launcher.launch(Manifest.permission.CAMERA)
    }
}
