package unnamed;

public interface Writable {
}
