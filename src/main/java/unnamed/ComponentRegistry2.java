/*
 * Assembles a registry from a Builder. Its entry list is the builder's explicit entries followed
 * by one factory looked up for each default class. The extras and modules lists are taken from the
 * builder as the same objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ComponentRegistry2 {
    public final ArrayList entries;
    public final ArrayList extras;
    public final NoopListener lock;
    public final ArrayList modules;

    public ComponentRegistry2(Builder builder) {
        ArrayList list;
        ArrayList collection = builder.entries;
        LinkedHashSet interceptors = builder.defaults;
        LinkedHashSet defaults = Registry.defaults;
        // This is a fresh list, so later changes to builder.entries don't reach this registry.
        // Explicit entries come first, then the default factories in the set's iteration order.
        list = new ArrayList();
        list.addAll(collection);
        // Each default class is resolved to its registered factory.
        Iterator iterator = interceptors.iterator();
        while (iterator.hasNext())
            list.add(Registry.factories.get(iterator.next()));
        this.entries = list;
        this.lock = new NoopListener();
        // extras and modules are shared with the builder, not copied, so changes through either
        // side show in both.
        this.extras = builder.extras;
        ArrayList moduleList = builder.modules;
        this.modules = moduleList;
        Options initializer =
                new Options(6, moduleList, Collections.emptyMap());
        new OptionsWrapper(initializer);
    }

    public static final class Builder {
        public final ArrayList entries;
        public final ArrayList modules;
        public final ArrayList extras;
        public final LinkedHashSet defaults;

        public Builder() {
            this.entries = new ArrayList();
            this.modules = new ArrayList();
            this.extras = new ArrayList();
            // defaults is the shared Registry.defaults set itself, so every Builder refers to the
            // same set.
            this.defaults = Registry.defaults;
        }
    }
}
