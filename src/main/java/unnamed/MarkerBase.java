package unnamed;

public interface MarkerBase {
}
