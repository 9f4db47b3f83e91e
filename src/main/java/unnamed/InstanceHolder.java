/*
 * Lazily creates one shared SessionManager using double-checked locking on a volatile field. It
 * also keeps a reference count, which release lowers by one but never below zero.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class InstanceHolder {
  public static volatile Manager manager;
  public static int refCount;
  public static volatile SessionManager instance;

  public static SessionManager getInstance(@NonNull final Context context) {
    final Context appContext = context.getApplicationContext();
    SessionManager inst = InstanceHolder.instance;
    // The volatile read skips locking once the instance exists. The second read under the lock
    // keeps two threads from each creating one.
    if (inst == null) {
      synchronized (SessionManager.class) {
        inst = InstanceHolder.instance;
        if (inst == null) {
          InstanceHolder.instance = inst = new SessionManager(new SessionListener() {
          });
        }
      }
    }
    return inst;
  }

  public static void release() {
    final int count = refCount;
    // Keeps the count from going below zero; for example, 0 stays 0 and 2 becomes 1.
    if (count > 0) {
      refCount = count - 1;
    }
  }
}
