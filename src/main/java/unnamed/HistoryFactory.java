package unnamed;

public class HistoryFactory {
    public static final class Holder {
        public static final HistoryFactory INSTANCE = new HistoryFactory();
    }
}
