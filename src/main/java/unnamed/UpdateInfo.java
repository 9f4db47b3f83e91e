package unnamed;

/**
 * What the update flow tells of an available app update; the flow only hands it on.
 */
public interface UpdateInfo {
}
