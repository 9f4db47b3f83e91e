package unnamed;

public interface ExtendedSourceBase {
}
