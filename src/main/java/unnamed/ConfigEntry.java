package unnamed;

/**
 * A Firebase Performance config flag: each entry names its keys (device cache, remote config,
 * manifest metadata) under its own getters; a key an entry doesn't name is null.
 */
public abstract class ConfigEntry {
    public String getDeactivationKey() {
        return null;
    }

    public String getTraceName() {
        return null;
    }

    public String getQualifiedName() {
        return null;
    }

    public String getFlagName() {
        return null;
    }

    public String getRemoteKey() {
        return null;
    }

    public String getFlagKey() {
        return null;
    }

    public String getConfigClassName() {
        return null;
    }
}
