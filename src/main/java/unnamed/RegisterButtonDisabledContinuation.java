/*
 * Computes whether registration should be blocked from two boolean inputs, as a three-argument
 * suspend lambda. The invoke method takes both flags and a continuation, stores the flags on a
 * fresh instance, then runs invokeSuspend, which never suspends and returns the result straight
 * away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.base.feature.activation.screens.reregister.ReRegistrationViewModelBase$isRegisterButtonDisabled$1", f = "ReRegistrationViewModelBase.kt", l = {}, m = "invokeSuspend")
public final class RegisterButtonDisabledContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isRegistrationAllowed;
    public boolean isRegistering;

    public RegisterButtonDisabledContinuation(Continuation<? super RegisterButtonDisabledContinuation> continuation) {
        // Arity 3 matches the two flags plus the continuation.
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(value);
        boolean isRegistering = this.isRegistering;
        boolean registrationAllowed = this.isRegistrationAllowed;
        // The result is true unless registration is allowed and not in progress; with
        // isRegistering false and registrationAllowed true it yields false.
        return Boolean.valueOf(isRegistering || !registrationAllowed);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object value1, Object continuation) {
        // Both flag arguments must be Boolean, or the casts throw ClassCastException.
        boolean isRegistering = ((Boolean) value).booleanValue();
        boolean isRegistrationAllowed = ((Boolean) value1).booleanValue();
        Continuation continuation1 = (Continuation) continuation;
        // A new instance per call keeps concurrent invocations from sharing flag fields.
        RegisterButtonDisabledContinuation copy = new RegisterButtonDisabledContinuation(continuation1);
        copy.isRegistering = isRegistering;
        copy.isRegistrationAllowed = isRegistrationAllowed;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

}
