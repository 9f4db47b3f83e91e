/*
 * Wraps PlatformNavigator.goToPlatform as a one-argument function reference; invoke casts its
 * argument to a Continuation and calls the suspend method on the bound navigator.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GoToPlatformFunction extends FunctionReferenceBase implements Function1 {
    public GoToPlatformFunction(PlatformNavigator navigator) {
        super(1, navigator, PlatformNavigator.class, "goToPlatform", "goToPlatform(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object continuation) {
        // An argument that is not a Continuation fails here with a ClassCastException.
        Continuation p1 = (Continuation) continuation;
        return ((PlatformNavigator) this.receiver).goToPlatform(p1);
    }
}
