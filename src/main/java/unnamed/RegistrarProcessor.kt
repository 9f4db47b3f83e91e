package unnamed

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

/** Takes the components a Firebase registrar gives. */
interface RegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>>
}
