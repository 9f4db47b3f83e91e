package unnamed;

/**
 * What BaseComponent implements; declares nothing.
 */
public interface zIkQuLIimnP4wHstkVZu {
}
