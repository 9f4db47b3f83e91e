package unnamed;

/**
 * What a shown dialog (DialogHandle) belongs to.
 */
public interface Owner {
}
