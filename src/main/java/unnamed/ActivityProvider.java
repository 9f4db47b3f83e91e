package unnamed;

import android.app.Activity;

/** Gives the activity the app shows now, or null when none is set. */
public interface ActivityProvider {
    Class<? extends Activity> getActivityClass();

    Activity getActivity();

    void setActivity(Activity activity);
}
