/*
 * Keeps a list of entries, each linking a data class and a resource class to a transcoder, and
 * answers lookups from it under the instance lock. Both lookups first treat a resource class
 * assignable from the data class as an identity case and skip the list. Otherwise, entries match
 * in list order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    /**
     * Order matters: getTranscoder returns the first matching entry in this list.
     */
    public final ArrayList entries = new ArrayList<>();

    @NonNull
    public final synchronized ArrayList getResourceClasses(@NonNull Class dataClass, @NonNull Class resourceClass) {
        ArrayList result = new ArrayList();
        // For example, data String with resource Object returns just [Object], and the entries are
        // not consulted.
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }
        Iterator entryIter = this.entries.iterator();
        while (entryIter.hasNext()) {
            Entry entry = (Entry) entryIter.next();
            // An entry matches when the given data class is the entry's data class or a subclass
            // of it, and the entry's resource class is the requested one or a subclass of it.
            boolean dataMatches = entry.dataClass.isAssignableFrom(dataClass);
            if (!dataMatches) {
                continue;
            }
            boolean transcodeMatches = resourceClass.isAssignableFrom(entry.resourceClass);
            if (!transcodeMatches) {
                continue;
            }
            // Skips duplicates, so each resource class appears once, in first-seen order.
            if (!result.contains(entry.resourceClass)) {
                result.add(entry.resourceClass);
            }
        }
        // Empty when nothing matches; no exception is thrown.
        return result;
    }

    @NonNull
    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        // Identity mapping contract
        if (resourceClass.isAssignableFrom(dataClass)) {
            // Returned even when an entry for this exact pair is registered.
            return IdentityTranscoder.IDENTITY;
        }

        Iterator entryIter = this.entries.iterator();
        while (entryIter.hasNext()) {
            Entry entry = (Entry) entryIter.next();
            boolean dataMatches = entry.dataClass.isAssignableFrom(dataClass);
            if (!dataMatches) {
                continue;
            }
            boolean transcodeMatches = resourceClass.isAssignableFrom(entry.resourceClass);
            if (!transcodeMatches) {
                continue;
            }
            // The first match wins, even if a later entry matches more narrowly.
            return entry.transcoder;
        }
        // Throws when nothing matches instead of returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
    }

    /**
     * Immutable triple linking a data class and a resource class to their transcoder.
     */
    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
