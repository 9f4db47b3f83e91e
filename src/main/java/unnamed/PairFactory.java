package unnamed;

public class PairFactory {
    public PairFactory(Object... inputs) {
    }
}
