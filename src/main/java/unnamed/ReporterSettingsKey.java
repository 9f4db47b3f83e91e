/*
 * A public class without members; an instance stores no data.
 */
package unnamed;

public class ReporterSettingsKey {
}
