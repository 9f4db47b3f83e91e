/*
 * A session's config, items, policy and name, held in final fields, together with a mutable
 * Builder that has the same four parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionState {

    public static final int DEFAULT_MODE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<SessionItem>());
    }

    public final SessionConfig config;

    public final List<SessionItem> items;

    public final SessionPolicy policy;

    public final String name;

    public SessionState(SessionConfig config, List<SessionItem> items, SessionPolicy policy, String name) {
        this.config = config;
        // The list is stored by reference, not copied, so later changes made through the caller's
        // list are visible here.
        this.items = items;
        this.policy = policy;
        this.name = name;
    }

    /**
     * Defaults are a null config, an empty list, a null policy and an empty name.
     */
    public static final class Builder {
        public SessionConfig config = null;
        /**
         * The list reference is final, so items are added to this one list rather than replaced
         * with a new one.
         */
        public final ArrayList<SessionItem> items = new ArrayList<>();
        public SessionPolicy policy = null;
        public String name = "";
    }
}
