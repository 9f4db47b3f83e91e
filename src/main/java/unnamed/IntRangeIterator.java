/*
 * Iterates ints from start toward end by step, with end included; for example, start 1, end 7 and
 * step 3 yield 1, 4 and 7.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public int next;
    public final int step;
    public boolean hasRemaining;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // For an empty range such as start 5, end 1, step 1, hasRemaining starts false and next is
        // set to end, so the first nextInt throws.
        boolean hasNext = step > 0 ? start <= end : start >= end;
        this.hasRemaining = hasNext;
        this.next = this.hasRemaining ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // On reaching end, the value is returned once and the flag is cleared; any further call
        // throws.
        if (next == this.end) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }

        return value;
    }
}
