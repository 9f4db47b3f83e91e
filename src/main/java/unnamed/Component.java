package unnamed;

public final class Component {
}
