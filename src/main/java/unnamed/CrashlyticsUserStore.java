/*
 * Records a user id and a directory in one shared store, and leaves an empty marker file named
 * "aqs." plus the id in that directory. The marker is written by whichever setter completes the
 * pair, so setUserId and setDirectory may be called in either order. isEnabled defers to the file
 * store, and flush does nothing.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import j$.util.Objects;

import java.io.IOException;

/**
 * A {@link LogSink} wrapper around a {@link UserDataStore}.
 *
 */
public final class CrashlyticsUserStore implements LogSink {
  public final FileStore fileStore;
  public final UserDataStore store;

  public CrashlyticsUserStore(FileStore fileStore, FileProvider fileProvider) {
    this.fileStore = fileStore;
    this.store = new UserDataStore(fileProvider);
  }

  @Override
  public boolean isEnabled() {
    return this.fileStore.isEnabled();
  }

  @Override
  @NonNull
  public void flush() {
  }

  @Override
  public void setUserId(@NonNull LogSink.UserIdEntry e) {
    Objects.toString(e);
    Log.isLoggable("FirebaseCrashlytics", 3);
    UserDataStore store = this.store;
    String id = e.id;
    // Both setters lock the same store, so the compare, the file creation and the assignment
    // happen as one step.
    synchronized (store) {
      // An unchanged id, including null to null, returns early, so no duplicate marker is
      // attempted.
      if (!Objects.equals(store.userId, id)) {
        FileProvider fileProvider = store.fileProvider;
        String directory = store.directory;
        if (directory != null && id != null) {
          try {
            // Marker file for the new id inside the current directory
            fileProvider.getFile(directory, "aqs.".concat(id)).createNewFile();
          } catch (IOException ignored) {
          }
        }
        // The id is recorded even when creating the marker failed or was skipped.
        store.userId = id;
      }
    }
  }

  public void setDirectory(String dir) {
    UserDataStore store = this.store;
    synchronized (store) {
      if (!Objects.equals(store.directory, dir)) {
        FileProvider fileProvider = store.fileProvider;
        String userId = store.userId;
        if (dir != null && userId != null) {
          try {
            // Marker file for the current id inside the new directory
            fileProvider.getFile(dir, "aqs.".concat(userId)).createNewFile();
          } catch (IOException ignored) {
          }
        }
        store.directory = dir;
      }
    }
  }
}
