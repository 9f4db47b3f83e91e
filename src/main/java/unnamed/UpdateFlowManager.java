/*
 * Declares in-app update operations: fetching update info and completing an update as Tasks,
 * starting the update flow from an activity, and registering or unregistering state listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface UpdateFlowManager {
    @NonNull
    Task<Void> completeUpdate();

    @Deprecated
    boolean startUpdateFlow(@NonNull UpdateInfo appUpdateInfo, @NonNull Activity activity) throws IntentSender.SendIntentException;

    @NonNull
    Task<UpdateInfo> getAppUpdateInfo();

    void registerListener(@NonNull StateListener listener);

    void unregisterListener(@NonNull StateListener listener);
}
