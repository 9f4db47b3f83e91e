/*
 * Base for Observable operators that wrap an upstream Observable; the constructor rejects a null
 * source with a NullPointerException.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class SourceOperator<T, R> extends Observable<R> {
    public final Observable<T> source;

    public SourceOperator(Observable<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }

        this.source = source;
    }


}
