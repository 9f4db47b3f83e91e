/*
 * Mutable holder of three int fields; they are set by the constructor and can be reassigned freely
 * afterwards.
 */
package unnamed;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
