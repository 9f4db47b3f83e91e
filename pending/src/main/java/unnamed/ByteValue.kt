package unnamed

public class ByteValue(value: Byte) : ConstantValue<Byte>(value) {
    override fun getType(module: ModuleDescriptor): ReceiverType =
        module.builtIns.getPrimitiveKotlinType(PrimitiveType.BYTE)

    /**
     * Renders as a Kotlin call expression, e.g. 5 becomes "5.toByte()".
     */
    override fun toString(): String = "$value.toByte()"
}
