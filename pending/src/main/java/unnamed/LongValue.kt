package unnamed

class LongValue(value: Long) : ConstantValue<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getLongType()
    }

    /**
     * Renders as source text, so value 5 gives "5.toLong()".
     */
    override fun toString(): String {
        return "$value.toLong()"
    }
}
