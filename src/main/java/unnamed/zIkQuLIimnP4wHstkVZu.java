package unnamed;

public interface zIkQuLIimnP4wHstkVZu {
}
