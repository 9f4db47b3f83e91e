package unnamed;

public interface ComponentSpec {
}
