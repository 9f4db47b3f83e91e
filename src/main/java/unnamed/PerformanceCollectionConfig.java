/*
 * A config entry whose deactivation key is the fixed performance-collection flag name.
 */
package unnamed;

public final class PerformanceCollectionConfig extends ConfigEntry {

    /**
     * Not assigned anywhere in this class.
     */
    public static PerformanceCollectionConfig instance;


    @Override
    public final String getDeactivationKey() {
        return "firebase_performance_collection_deactivated";
    }
}
