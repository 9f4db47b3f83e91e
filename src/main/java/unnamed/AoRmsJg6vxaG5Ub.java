package unnamed;

public final class AoRmsJg6vxaG5Ub {
}
