package unnamed;

public class UserIdentity {
}
