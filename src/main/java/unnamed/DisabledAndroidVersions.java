/*
 * Configuration entry pairing the flag key fpr_disabled_android_versions with its config class
 * name.
 */
package unnamed;

public final class DisabledAndroidVersions extends ConfigEntry {

  /**
   * Not assigned in this class, so it stays null until set.
   */
  public static DisabledAndroidVersions INSTANCE;

  @Override
  public final String getFlagKey() {
    return "fpr_disabled_android_versions";
  }

  @Override
  public final String getConfigClassName() {
    return "com.google.firebase.perf.SdkDisabledVersions";
  }
}
