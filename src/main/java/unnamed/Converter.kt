package unnamed

import java.lang.reflect.Type

/**
 * Turns websocket messages into values of T and back.
 */
interface Converter<T> {
    fun decode(message: Message): T

    fun encode(value: T): Message

    /**
     * Gives the converter for a type.
     */
    interface Factory {
        fun converterFor(type: Type, annotations: Array<Annotation>): Converter<*>
    }
}
