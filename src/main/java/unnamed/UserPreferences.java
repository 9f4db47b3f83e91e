package unnamed;

public class UserPreferences {
}
