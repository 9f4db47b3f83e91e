package unnamed;

public class ConnectionStatus {
}
