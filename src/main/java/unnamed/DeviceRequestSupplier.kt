package unnamed

import com.jivosite.sdk.Jivo
import com.jivosite.sdk.model.pojo.push.Device

/** The device's registration request: its push token sent to the chat's server. */
class DeviceRequestSupplier(val registrar: DeviceRegistrar, val device: Device) : () -> Any? {
    override fun invoke(): Any? = Jivo.updatePushToken(device.token)
}
