package unnamed;

public interface SourceBase {
}
