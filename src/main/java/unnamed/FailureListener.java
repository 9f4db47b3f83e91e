package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task's failure listener (gms' OnFailureListener).
 */
public interface FailureListener extends OnFailureListener {
}
