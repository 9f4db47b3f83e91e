package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Play's app-update service as the app calls it: asks for a package's update info.
 */
public interface IAppUpdateService extends IInterface {
    void requestUpdateInfo(String packageName, Bundle request, UpdateInfoCallback callback) throws RemoteException;
}
