package unnamed;

public class DepositMadeWorkerDelegate {
    public DepositMadeWorkerDelegate(Object... inputs) {
    }
}
