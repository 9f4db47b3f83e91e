package unnamed;

public interface FlowBase {
}
