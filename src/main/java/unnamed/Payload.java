package unnamed;

/**
 * What a result carries.
 */
public final class Payload {

    /**
     * A result's code.
     */
    public static final class Value {
        public final int code;

        public Value(int code) {
            this.code = code;
        }
    }
}
