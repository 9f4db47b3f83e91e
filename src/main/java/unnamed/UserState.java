package unnamed;

public class UserState {
}
