package unnamed;

public interface ReadableSource {
}
