/*
 * Abstract base that declares no members and only ties subclasses to the implemented interface.
 */
package unnamed;

public abstract class BaseComponent implements zIkQuLIimnP4wHstkVZu {
}
