/*
 * Static helper that sets a Bundle of extras on an android.view.ContentInfo.Builder, a class
 * present only from API 31.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHelper{
  public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
    builder.setExtras(bundle);
  }
}
