package unnamed

/** Resolves the target member and converts it to the method's return type. */
internal class MethodInvokeAction(private val target: MemberResolver,
                                  private val converter: TypeConverter, private val method: MethodModel) :
    Function0<ConversionResult> {
    override operator fun invoke(): ConversionResult {
        // Throws IllegalStateException when the member cannot be resolved.
        val pe = checkNotNull(target.getMember(target.owner.member))
        // The cast assumes the adapter returns a ConversionResult; anything else throws
        // ClassCastException.
        return target.owner.owner.adapter.convert(pe, converter, method.returnType) as ConversionResult
    }
}
