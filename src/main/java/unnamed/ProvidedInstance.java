package unnamed;

public final class ProvidedInstance {
}
