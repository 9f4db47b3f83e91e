package unnamed;

public interface ComponentOptions {
}
