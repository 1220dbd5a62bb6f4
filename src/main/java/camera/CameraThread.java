/*
 * Lazily runs a single HandlerThread named "CameraThread" and posts runnables to it. The lock
 * guards handler creation, so two concurrent callers do not both start a thread.
 */
package camera;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThread {
   public static CameraThread instance;
   public Handler handler;
   public HandlerThread handlerThread;
   public int openCount = 0;
   public final Object lock;

   public CameraThread() {
      this.lock = new Object();
   }

   // Starts the handler thread on first use; the thread must have been opened before.
   public final void startThreadIfNeeded() {
      synchronized(this.lock) {
         if (this.handler == null) {
            // If no handler exists yet and openCount is not above zero, this throws
            // IllegalStateException. Once a handler exists, the count is no longer checked.
            if (this.openCount <= 0) {
               throw new IllegalStateException("CameraThread is not open");
            }

            this.handlerThread = new HandlerThread("CameraThread");
            this.handlerThread.start();
            // The handler is bound to the new thread's looper, so posted runnables run on that
            // thread in the order they were posted.
            this.handler = new Handler(this.handlerThread.getLooper());
         }

      }
   }

   public final void post(Runnable runnable) {
      synchronized(this.lock) {
         // Java monitors are reentrant, so taking the lock again inside startThreadIfNeeded does
         // not deadlock.
         this.startThreadIfNeeded();
         this.handler.post(runnable);
      }
   }
}
