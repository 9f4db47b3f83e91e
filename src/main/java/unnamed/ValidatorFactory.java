package unnamed;

public class ValidatorFactory {
    public static final class Holder {
        public static final ValidatorFactory INSTANCE = new ValidatorFactory();
    }
}
