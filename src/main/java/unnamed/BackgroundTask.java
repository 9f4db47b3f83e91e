/*
 * Runs doInBackground on whatever thread executes the public future, then reports back on the main
 * thread through onPostExecute or, if doInBackground threw, onCancelled. The callable, wrapped by
 * the FutureTask built in the constructor, marks taskInvoked, does the work and hands its result
 * to finish in its finally block. The future's done hook calls finish only when the callable never
 * started, such as after a cancel before run, so finish is called once per task. finish posts to a
 * Handler created on first use and shared by all instances.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask<Result> {
    /**
     * Created on the first finish call and shared by every instance; reads and writes happen under
     * the class lock.
     */
    public static   Handler    mainHandler;
    public volatile int        volatileStatus = 1;
    public final    FutureTask<Result> future;
    public final    AtomicBoolean cancelled  = new AtomicBoolean();
    public final    AtomicBoolean taskInvoked= new AtomicBoolean();

    private final Callable<Result> callable=new Callable<Result>() {
        @SuppressWarnings("unchecked")
        @Override
        public Result call () {
            Result result = null;
            taskInvoked.set(true);
            try {
                // Priority 10 is lower than the default of 0, so the work yields to the UI thread.
                android.os.Process.setThreadPriority (10);
                result = doInBackground ();
                Binder.flushPendingCommands ();
            } catch (Throwable tr) {
                // Marks failure so the posted callback goes to onCancelled; the rethrow lets the
                // future record the exception, which done then wraps in a RuntimeException.
                cancelled.set(true);
                throw tr;
            } finally {
                finish(result);
            }
            return result;
        }
    };

    public abstract Result doInBackground();

    public BackgroundTask() {
        future=new FutureTask<Result>(this.callable) {
            @Override
            public final void done() {
                try {
                    Result result = get();
                    // Only when the callable never ran; otherwise its finally block already called
                    // finish.
                    if(!taskInvoked.get())
                        finish(result);
                } catch (InterruptedException unused) {
                } catch (ExecutionException e) {
                    throw new RuntimeException(
                            "An error occurred while executing doInBackground()",e.getCause());
                } catch (CancellationException unused) {
                    if(!taskInvoked.get())
                        finish(null);
                } catch (Throwable t) {
                    throw new RuntimeException(
                            "An error occurred while executing doInBackground()",
                            t );
                }
            }
        };
    }

    /**
     * Runs on the UI thread after {@link #doInBackground}. The
     * specified result is the value returned by {@link #doInBackground}.
     */
    public void onPostExecute(Result result) { }

    /**
     * Runs on the UI thread instead of {@link #onPostExecute(Object)}
     * when {@link #doInBackground} threw.
     */
    public void onCancelled(Result result) {
    }

    public final void  finish(final Result result) {
        Handler handler;
        synchronized( BackgroundTask.class) {
            if (mainHandler==null ) mainHandler =new Handler(Looper.getMainLooper ());
            handler = mainHandler;
        }
        handler.post (
            new Runnable() {
                @Override
                public void run() {
                    if (cancelled.get()) onCancelled(result);
                    else                 onPostExecute(result);
                    // Set on the main thread once the callback returns; it starts at 1.
                    volatileStatus = 3;
                }
            }
        );
    }
}
