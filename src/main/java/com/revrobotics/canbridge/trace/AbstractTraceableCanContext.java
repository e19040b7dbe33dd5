/*
 * Wraps another CanContext, forwarding every interface call to it unchanged, and adds a hook that
 * passes each sent and received message to a CanTracer when one exists. The constructor registers
 * two callbacks on the wrapped context before the tracer is created, and those callbacks read the
 * tracer field on every message, so nothing is traced while it is null. Subclasses choose the
 * tracer through createTracer, which is called only if the static tracing flag was on when the
 * instance was constructed.
 */
package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.Stream;

/** An abstract base class for wrapping a {@link CanContext} to trace messages. */
public abstract class AbstractTraceableCanContext implements CanContext {

    /**
     * Read only in the constructor, so changing it affects contexts built afterwards, not ones
     * that already exist.
     */
    private static boolean isTracingEnabled = false;

    public static void setIsTracingEnabled(boolean enabled) {
        isTracingEnabled = enabled;
    }

    private final CanContext canContext;
    /**
     * Stays null when tracing was off at construction or when createTracer returned null; the
     * callbacks then skip tracing.
     */
    private CanTracer tracer;

    public AbstractTraceableCanContext(CanContext canContext, String tracerIdentifier) {
        this.canContext = canContext;

        this.canContext.addMessageSentCallback(message -> {
            if (tracer != null) {
                tracer.onCanMessageSentByDesktop(message);
            }
        });

        this.canContext.addMessageReceivedCallback(message -> {
            if (tracer != null) {
                tracer.onCanMessageReceivedByDesktop(message);
            }
        });

        if (isTracingEnabled) {
            // Runs after both callbacks are registered, so messages arriving earlier see a null
            // tracer and are skipped.
            tracer = createTracer(tracerIdentifier);
        }
    }

    /**
     * Called from the superclass constructor, so a subclass implementation runs before that
     * subclass's own instance fields are assigned; returning null disables tracing.
     */
    protected abstract CanTracer createTracer(String tracerIdentifier);

    @Override
    public boolean isOpen() {
        return canContext.isOpen();
    }

    @Override
    public String getThreadBaseName() {
        // Appends a suffix to the wrapped name, so a base name "X" becomes "X (Traceable) ".
        return canContext.getThreadBaseName() + " (Traceable) ";
    }

    @Override
    public boolean start() {
        return canContext.start();
    }

    @Override
    public void stop() {
        canContext.stop();
    }

    @Override
    public void sendMessage(CanMessage message, int repeatTime) {
        canContext.sendMessage(message, repeatTime);
    }

    @Override
    public CanMessage getLastMessage() {
        return canContext.getLastMessage();
    }

    @Override
    public CanMessage getLastMessage(int addr, int mask) {
        return canContext.getLastMessage(addr, mask);
    }

    @Override
    public CanMessage getMessage(int apiAndMfgAndDevId) {
        return canContext.getMessage(apiAndMfgAndDevId);
    }

    @Override
    public CanMessage[] getLatestMessages(int maxAgeUs) {
        return canContext.getLatestMessages(maxAgeUs);
    }

    @Override
    public CanBus getBus() {
        return canContext.getBus();
    }

    @Override
    public String getDescriptor() {
        return canContext.getDescriptor();
    }

    @Override
    public void addMessageSentCallback(MessageSentCallback callback) {
        // Registered on the wrapped context, alongside the two tracing callbacks added by the
        // constructor.
        canContext.addMessageSentCallback(callback);
    }

    @Override
    public void addMessageReceivedCallback(MessageReceivedCallback callback) {
        canContext.addMessageReceivedCallback(callback);
    }

    @Override
    public void attachStream(Stream stream) {
        canContext.attachStream(stream);
    }

    @Override
    public void detachStream(Stream stream) {
        canContext.detachStream(stream);
    }

    @Override
    public void reopen() {
        canContext.reopen();
    }

        /**
         * Gives callers the delegate itself, whose calls do not go through this wrapper.
         */
        public CanContext getWrappedContext() {
        return canContext;
    }
}
