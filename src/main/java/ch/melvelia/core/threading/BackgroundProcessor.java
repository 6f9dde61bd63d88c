package ch.melvelia.core.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * A worker thread with its own Looper. Once started, it calls onProcessorReady() on that thread,
 * then runs the loop; work is posted through getLooper().getHandler().
 */
public abstract class BackgroundProcessor extends Thread {
    private volatile ProcessorLooper looper;

    public BackgroundProcessor() {
        super("BackgroundProcessor");
    }

    /** Runs on the worker thread once its Looper is prepared. */
    public abstract void onProcessorReady();

    @Override
    public void run() {
        Looper.prepare();
        looper = new ProcessorLooper(Looper.myLooper());
        onProcessorReady();
        Looper.loop();
    }

    /** @return the worker's looper, null before the thread runs */
    public ProcessorLooper getLooper() {
        return looper;
    }

    /** The worker's Looper with a Handler posting onto it. */
    public static class ProcessorLooper {
        private final Looper looper;
        private final Handler handler;

        ProcessorLooper(Looper looper) {
            this.looper = looper;
            this.handler = new Handler(looper);
        }

        public Looper getLooper() {
            return looper;
        }

        public Handler getHandler() {
            return handler;
        }
    }
}
