package unnamed;

public class Version {
}
