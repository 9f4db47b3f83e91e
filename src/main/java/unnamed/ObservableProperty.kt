/*
 * A property holder whose setter calls beforeChange with the property before storing the new
 * value.
 */
package unnamed

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) {

    @JvmField
    var value: V = initialValue

    fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    fun setValue(value: V, property: KProperty<*>) {
        beforeChange(property)

        this.value = value
    }

    /**
     * By default this does nothing, so the value is stored unchanged.
     */
    open fun beforeChange(property: KProperty<*>) {
        // Subclasses can override
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
