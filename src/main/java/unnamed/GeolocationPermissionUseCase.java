package unnamed;

import android.app.Activity;

/**
 * The geolocation permission use case over the current activity and the preferences.
 */
public final class GeolocationPermissionUseCase extends GeoPermissionUseCase {
    public final RepositoryAdapter repository;

    public GeolocationPermissionUseCase(Activity activity, RepositoryAdapter repository) {
        super(activity);
        this.repository = repository;
    }
}
