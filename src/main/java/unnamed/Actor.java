package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * DataStore's single-process store under the name its update continuation re-enters: the data it
 * holds, brought up to date by each update message (a function of the current data).
 */
public class Actor<T> {
    public T data;

    public Actor(T data) {
        this.data = data;
    }

    /** Applies [message] to the actor's data; a null message (a resumption) applies nothing. Returns the data. */
    @SuppressWarnings("unchecked")
    public static <T> Object processMessage(Actor<T> actor, Object message, Continuation<?> continuation) {
        if (message != null) {
            actor.data = ((Function1<T, T>) message).invoke(actor.data);
        }
        return actor.data;
    }
}
