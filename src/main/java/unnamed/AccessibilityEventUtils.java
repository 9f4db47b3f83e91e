/*
 * Static pass-throughs that read and write the content-change-type bit mask of an
 * AccessibilityEvent by calling the event's own getter and setter.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventUtils {
   public static int getContentChangeTypes(AccessibilityEvent event) {
      return event.getContentChangeTypes();
   }

   public static void setContentChangeTypes(AccessibilityEvent event, int types) {
      event.setContentChangeTypes(types);
   }
}
