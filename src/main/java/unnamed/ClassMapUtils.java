/*
 * Static helpers that wrap one event class and listener in a map, and turn type ids 1 to 3 into
 * key prefixes.
 */
package unnamed;

import java.util.HashMap;

public final class ClassMapUtils {

  public static HashMap<Class<?>, Listener> createListenerMap(
      Class<?> eventType, Listener listener) {
    // Each call builds a fresh mutable map, so callers may add entries.
    HashMap<Class<?>, Listener> map = new HashMap<>();
    map.put(eventType, listener);
    return map;
  }

  /** Unknown types end in a NullPointerException. */
  public static String getPrefixForType(int idType) {
    if (idType == 1) {
      return "events_";
    } else if (idType == 2) {
      return "properties_";
    } else if (idType == 3) {
      return "Identify_";
    } else {
      throw null;
    }
  }

  /** Always throws a NullPointerException. */
  public static void fail(Object value, int first, int second, int third) {
    throw null;
  }
}
