/*
 * Adapts a Parent to Kotlin's no-argument Function0 so it can be held as a callback. The
 * constructor binds the given Parent as the receiver, and invoke() returns Unit.INSTANCE once the
 * call finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// invokes onVpnInstruction() on Parent
public final class VpnInstructionFunction extends BoundFunctionReference implements Function0 {
    public VpnInstructionFunction(Parent component) {
        super(0, component, Parent.class, "onVpnInstruction", "onVpnInstruction()V");
    }

    @Override
    public final Object invoke() {
        ((Parent) this.receiver).onVpnInstruction();
        return Unit.INSTANCE;
    }
}
