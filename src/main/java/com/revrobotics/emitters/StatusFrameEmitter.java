package com.revrobotics.emitters;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Base class for emitters that poll a device at a fixed period on a shared scheduler and publish
 * snapshots.
 */
public abstract class StatusFrameEmitter
{
    public interface OnStopCallback
    {
        void onStop() throws IOException;
    }

    /**
     * Taken at class load, so timestamps from all emitters share one origin.
     */
    private static final long startTime = System.currentTimeMillis();
    /**
     * One pool of five threads is shared by every emitter, so slow callbacks delay the other
     * emitters.
     */
    private static final ScheduledExecutorService scheduler =
            Executors.newScheduledThreadPool(5, StatusFrameEmitter::threadFactory);

    private ScheduledFuture<?> emitterTask;
    private final OnStopCallback onStopCallback;
    protected final boolean[] frameEnabled;

    /**
     * Constructs a new StatusFrameEmitter
     * @param onStopCallback callback run when stopping
     * @param numStatusFrames number of status frames; frame 0 is always enabled
     */
    StatusFrameEmitter(OnStopCallback onStopCallback, int numStatusFrames)
    {
        this.onStopCallback = onStopCallback;
        // One flag per status frame. Only frame 0 starts enabled; the others default to false.
        this.frameEnabled = new boolean[numStatusFrames];
        frameEnabled[0] = true;
    }

    /**
     * returns the number of status frames for this emitter
     * @return the number of status frames
     */
    public int getStatusFrameCount() {
        return frameEnabled.length;
    }
    /**
     * enable or disable a given status frame
     * @param index index of the status frame being set
     * @param enabled whether to enable the frame
     */
    public void setFrameEnabled(int index, boolean enabled) {
        // Out-of-range indices are ignored silently instead of throwing.
        if (index < 0 || index >= frameEnabled.length) {
            return;
        }
        frameEnabled[index] = enabled;
    }

    public abstract void runFrameEmitter();

    public void start()
    {
        // Starts immediately and then runs every period. scheduleAtFixedRate never overlaps runs
        // of one task; late runs are queued instead.
        emitterTask = scheduler.scheduleAtFixedRate(
                this::runFrameEmitter, 0, getFramePeriodMilliseconds(), TimeUnit.MILLISECONDS);
    }

    /**
     * stop the emitter task
     */
    public void stop()
    {
        // An IOException from the stop callback is logged and does not prevent cancellation.
        try {onStopCallback.onStop();} catch(IOException e) {e.printStackTrace();}

        // cancel(false) lets a run that is already in progress finish. The callback may therefore
        // fire once more after stop(). An emitter that stopped itself when its connection closed
        // is stopped again when the connection's emitters are closed: that stop finds no task.
        var task = emitterTask;
        emitterTask = null;
        if (task != null) task.cancel(false);
    }

    /**
     * is the emitter running?
     * @return whether the emitter is running
     */
    public boolean isRunning() {
        // False before start(), after stop(), or once the task has finished or been cancelled.
        return (emitterTask != null) && !emitterTask.isDone();
    }

    /**
     * Gets the time in seconds since this class was loaded
     * @return current timestamp
     */
    protected double getTimestamp()
    {
        var timeMs = System.currentTimeMillis() - startTime;
        // Milliseconds to seconds; for example, 1500 ms elapsed gives 1.5.
        return timeMs / 1000.0;
    }

    /**
     * 20 ms gives 50 runs per second; subclasses may override this.
     */
    protected int getFramePeriodMilliseconds() {
        return 20;
    }

    private static Thread threadFactory(Runnable runnable)
    {
        Thread t = new Thread(runnable, "Status Frame Emitter Thread");
        // Daemon threads do not keep the JVM alive at shutdown.
        t.setDaemon(true);
        // A new thread inherits its creator's priority, so the priority is reset to normal.
        if(t.getPriority() != Thread.NORM_PRIORITY)
        {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
