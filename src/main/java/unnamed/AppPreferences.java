/*
 * AppPreferences declares no state or behaviour; each instance carries only its identity.
 */
package unnamed;

public class AppPreferences {
}
