/*
 * Configures a Ktor Logging config by setting engine to a new DefaultEngine and units to ALL, and
 * can be passed wherever a config lambda is expected.
 */
package unnamed

import io.ktor.client.plugins.logging.LogLevel as UnitSetting
import io.ktor.client.plugins.logging.Logging as Plugin

/** Default [Plugin] configurator. */
public object DefaultPluginInstaller : (Plugin.Config) -> Unit {
    override fun invoke(config: Plugin.Config) {
        with(config) {
            engine = DefaultEngine()
            units = UnitSetting.ALL
        }
    }
}
