package com.revrobotics.canbridge;

import com.fazecast.jSerialComm.SerialPort;
import com.revrobotics.canbridge.trace.PCANTracingCanContext;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for CAN Bridges. A CAN Bridge represents a collection of physical devices
 * such as the PCAN-USB and CANable, each of which may provide one or more CAN interfaces.
 */
public abstract class AbstractCanBridge<T> implements CanBridge {
    /**
     * Copy-on-write lets getBuses, getBusOrNull and the send/receive lookups iterate without
     * taking the bridge lock that scanForBuses and close hold.
     */
    protected final List<CanContext> contexts = new CopyOnWriteArrayList<>();
    private final List<CanBridgeCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Scan for available bridges
     *
     * @return The available bridges
     */
    protected abstract T[] listBridges();

    /**
     * Create a new CAN context from the specified bridge
     *
     * @param bridge The bridge to create the CAN context from
     * @return The new CAN context, or null if failed to create one
     */
    protected abstract CanContext createNewContext(T bridge);

    /**
     * Get whether a {@link CanContext} is associated with the specified bridge
     *
     * @param context The context to compare
     * @param bridge  The bridge
     * @return Whether the context is associated with the bridge
     */
    protected abstract boolean contextIsCompatible(CanContext context, T bridge);

    /**
     * Get whether an existing {@link CanContext} is/should be associated with the specified bridge
     *
     * @param bridge The bridge to check for
     * @return Whether the bridge is new
     */
    protected abstract boolean bridgeIsNew(T bridge);

    /**
     * Scan for available CAN buses, dropping contexts whose bridge is gone and
     * creating contexts for new bridges.
     *
     * @return The amount of CAN Buses available
     */
    @Override
    public synchronized int scanForBuses() {
        T[] bridges = listBridges();

        // Contexts whose bridge no longer appears in the scan are stopped and dropped before new
        // bridges are considered, so a reconnected device gets a fresh context rather than reusing
        // a stopped one.
        contexts.removeIf(c -> {
            boolean hasBus = Arrays.stream(bridges).anyMatch(e -> contextIsCompatible(c, e));
            if (!hasBus) {
                c.stop();
                // Fires once per removed context, so three vanished bridges produce three close
                // notifications.
                onCloseCallback();
            }
            return !hasBus;
        });

        for (T bridge : bridges) {
            if (bridgeIsNew(bridge)) {
                CanContext newContext = createNewContext(bridge);
                // A bridge that fails to produce a context is skipped silently and will be offered
                // again on the next scan.
                if (newContext == null) {
                    continue;
                }

                // Every stored context is wrapped for tracing, so contexts in the list are never
                // the raw ones created by the subclass.
                PCANTracingCanContext tracingContext = new PCANTracingCanContext(newContext, getTracingName(bridge));
                contexts.add(tracingContext);

                onOpenCallback();
            }
        }

        // Counts contexts, not bridges: bridges that failed to open are excluded.
        return contexts.size();
    }

    @Override
    public synchronized void close() {
        for (CanContext context : contexts) {
            context.stop();
        }

        // Unlike a scan, close notifies only once no matter how many contexts were stopped, and
        // not at all when there were none.
        if (!contexts.isEmpty()) {
            contexts.clear();
            onCloseCallback();
        }
    }

    private String getTracingName(T bridge) {
        // Serial ports are named by their system port name and string bridges by the string
        // itself; any other bridge type shares the name "DEFAULT".
        if (bridge instanceof SerialPort port) {
            return port.getSystemPortName();
        } else if (bridge instanceof String s) {
            return s;
        }
        return "DEFAULT";
    }

    @Override
    public CanBus[] getBuses() {
        return contexts.stream().map(CanContext::getBus).toArray(CanBus[]::new);
    }

    @Override
    public CanBus getBusOrNull(String descriptor) {
        for (CanContext context : contexts) {
            CanBus bus = context.getBus();
            // Returns the first context whose descriptor matches; descriptors are expected to be
            // unique across contexts.
            if (bus.descriptor().equals(descriptor)) {
                return bus;
            }
        }

        return null;
    }

    private CanContext getContextOrNull(CanBus bus) {
        for (CanContext cc : contexts) {
            // A null bus never matches, so every per-bus operation below quietly does nothing or
            // returns null for it.
            if (bus != null && cc.getDescriptor().equals(bus.descriptor())) {
                return cc;
            }
        }

        return null;
    }

    @Override
    public CanMessage getLatestMessage(CanBus bus) {
        CanContext context = getContextOrNull(bus);
        return context == null ? null : context.getLastMessage();
    }

    @Override
    public CanMessage getLatestMessage(CanBus bus, int messageId, int mask) {
        CanContext context = getContextOrNull(bus);
        if (context == null) {
            return null;
        }
        return context.getLastMessage(messageId, mask);
    }

    @Override
    public CanMessage[] getLatestMessages(CanBus bus, int maxAgeUs) {
        CanContext context = getContextOrNull(bus);
        if (context == null) {
            // Null here means the bus is unknown; an empty array means the bus exists but holds no
            // recent messages.
            return null;
        }
        return context.getLatestMessages(maxAgeUs);
    }

    @Override
    public void sendMessage(CanBus bus, CanMessage message, int periodMs) {
        CanContext context = getContextOrNull(bus);
        if (context == null) {
            return;
        }
        context.sendMessage(message, periodMs);
    }

    @Override
    public CanBridgeCallback addCallback(CanBridgeCallback callback) {
        callbacks.add(callback);
        return callback;
    }

    @Override
    public void removeCallback(CanBridgeCallback callback) {
        callbacks.remove(callback);
    }

    private void onOpenCallback() {
        // The try wraps the whole loop, so one throwing callback stops the remaining callbacks
        // from being notified.
        try {
            for (CanBridgeCallback cb : callbacks) {
                cb.onBridgeOpen();
            }
        } catch (Exception e) {
            System.err.println("Error while notifying CAN Bridge callbacks:\n" + e.getMessage());
        }
    }

    private void onCloseCallback() {
        try {
            for (CanBridgeCallback cb : callbacks) {
                cb.onBridgeClose();
            }
        } catch (Exception e) {
            System.err.println("Error while notifying CAN Bridge callbacks:\n" + e.getMessage());
        }
    }

    @Override
    public void attachStream(String descriptor, Stream stream) {
        for (CanContext context : contexts) {
            if (context.getDescriptor().equals(descriptor)) {
                context.attachStream(stream);
                // Only the first context with a matching descriptor receives the stream.
                return;
            }
        }
    }

    @Override
    public void detachStream(String descriptor, Stream stream) {
        for (CanContext context : contexts) {
            if (context.getDescriptor().equals(descriptor)) {
                context.detachStream(stream);
                return;
            }
        }
    }
}
