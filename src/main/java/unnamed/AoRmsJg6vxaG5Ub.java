package unnamed;

/**
 * The view model ViewModelSupplier gives.
 */
public final class AoRmsJg6vxaG5Ub {
}
