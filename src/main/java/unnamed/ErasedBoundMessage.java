/*
 * Deferred zero-argument function. When invoked, it builds an error value of kind
 * CANNOT_COMPUTE_ERASED_BOUND that carries the held TypeEraser's toString() text.
 */
package unnamed;

public final class ErasedBoundMessage extends BaseLambda implements NoArgFunction {
    public final TypeEraser typeEraser;

    public ErasedBoundMessage(TypeEraser typeEraser) {
        super(0);
        this.typeEraser = typeEraser;
    }

    @Override
    public final Object invoke() {
        return ErrorTypeFactory.errorOf(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, this.typeEraser.toString());
    }
}
