package unnamed;

import android.os.Bundle;

/**
 * Play's callback of its app-update service: the answer to an update-info request, and the end of
 * a completed update.
 */
public abstract class BaseListener {
    public abstract void handleRequestInfo(Bundle data);

    public abstract void handleCompleteUpdate(Bundle data);
}
