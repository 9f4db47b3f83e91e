package unnamed;

import android.content.Context;

/**
 * Tells the kind of device Firebase reports the app runs on.
 */
public interface DeviceTypeExtractor {
    String getDeviceType(Context context);
}
