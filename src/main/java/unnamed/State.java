package unnamed;

public final class State {
}
