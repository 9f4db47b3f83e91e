package unnamed;

public class UserProperties {
}
