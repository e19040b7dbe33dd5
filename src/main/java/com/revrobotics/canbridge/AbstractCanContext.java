package com.revrobotics.canbridge;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Context used to communicate with a CAN Bridge. A CAN Context can send and receive
 * CAN messages, and stores the latest received message for each CAN ID. CAN Contexts
 * should not be instantiated outside of {@link AbstractCanBridge#scanForBuses()}.
 */
public abstract class AbstractCanContext implements CanContext {
    private CanBus bus;
    /**
     * Shared by every context, so all periodic sending across buses runs on at most five daemon
     * threads, which exit after five idle seconds.
     */
    private static final ScheduledThreadPoolExecutor sendExecutor = createSendExecutor();
    private final ConcurrentHashMap<Integer, RepeatableCanMessage> messagesToSend = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, Long> lastSendTimes = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, CanMessage> receivedMessages = new ConcurrentHashMap<>();
    private CanMessage lastReceivedMessage;

    private ScheduledFuture<?> sendTask;
    private boolean started = false;

    private final List<MessageSentCallback> messageSentCallbacks = new CopyOnWriteArrayList<>();
    private final List<MessageReceivedCallback> messageReceivedCallbacks = new CopyOnWriteArrayList<>();

    private final List<Stream> messageStreams = new CopyOnWriteArrayList<>();

    protected AbstractCanContext(CanBus bus) {
        this.bus = bus;
    }

    private static ScheduledThreadPoolExecutor createSendExecutor() {
        ScheduledThreadPoolExecutor ex = new ScheduledThreadPoolExecutor(5, r -> {
            Thread t = new Thread(r, "CAN Send Thread");
            t.setDaemon(true);
            return t;
        });

        ex.setKeepAliveTime(5, TimeUnit.SECONDS);
        ex.allowCoreThreadTimeOut(true);
        // Cancelled send tasks are removed from the queue at once instead of lingering until their
        // next scheduled run.
        ex.setRemoveOnCancelPolicy(true);

        return ex;
    }

    /**
     * Send the specified message.
     *
     * @param msg The message to send
     */
    protected abstract void sendMessage(CanMessage msg);

    /**
     * Initialize anything required before starting.
     *
     * @return Whether initialized successfully
     */
    protected abstract boolean initialize();

    /**
     * Begin any receiving logic.
     *
     * @return Whether started successfully
     */
    protected abstract boolean beginReceiving();

    /**
     * Start the CAN context.
     *
     * @return Whether started successfully
     */
    @Override
    public final boolean start() {
        // Initialization must succeed before receiving begins; on either failure started stays
        // false, so no periodic sending is scheduled.
        boolean initSuccess = initialize();
        if (!initSuccess) {
            return false;
        }

        boolean receiveSuccess = beginReceiving();
        if (!receiveSuccess) {
            return false;
        }

        // Scheduling begins only after a successful start; messages queued earlier are held in
        // messagesToSend until now.
        synchronized (this) {
            started = true;
            updateSendTask();
        }

        return true;
    }

    /**
     * To be invoked when a CAN message is received. Handles updating the cache of latest
     * messages.
     *
     * @param msg The message received
     */
    public final void onReceive(CanMessage msg) {
        if (msg == null) {
            return;
        }

        // Both the single latest message and the per-ID cache are overwritten; only the newest
        // message for each ID is kept.
        this.lastReceivedMessage = msg;
        this.receivedMessages.put(msg.messageId(), msg);

        for (MessageReceivedCallback messageReceivedCallback : messageReceivedCallbacks) {
            messageReceivedCallback.onMessageReceived(msg);
        }

        for (Stream messageStream : messageStreams) {
            messageStream.addMessage(msg);
        }
    }

    /**
     * Send the specified message at the specified interval.
     *
     * @param msg      The message to send
     * @param periodMs The interval in milliseconds at which to send the message,
     *                 0 to send it once, or -1 to stop sending the message.
     */
    @Override
    public final void sendMessage(CanMessage msg, int periodMs) {
        // Any value other than -1 or 0, including other negatives, is stored as a periodic message
        // with that period.
        if (periodMs == -1) {
            messagesToSend.remove(msg.messageId());
            lastSendTimes.remove(msg.messageId());
        } else if (periodMs == 0) {
            // A one-shot send also cancels any periodic send queued under the same ID.
            messagesToSend.remove(msg.messageId());
            lastSendTimes.remove(msg.messageId());

            sendMessage(msg);
            for (MessageSentCallback messageSentCallback : messageSentCallbacks) {
                messageSentCallback.onMessageSent(msg);
            }
        } else {
            // Replacing a periodic message keeps its last send time, so the new period counts from
            // the previous transmission.
            messagesToSend.put(msg.messageId(), new RepeatableCanMessage(periodMs, msg));
        }

        synchronized (this) {
            updateSendTask();
        }
    }

    private void updateSendTask() {
        // The 1 ms polling task runs only while the context is started and has periodic messages,
        // and is cancelled otherwise.
        boolean shouldRun = started && !messagesToSend.isEmpty();

        if (shouldRun && sendTask == null) {
            sendTask = sendExecutor.scheduleAtFixedRate(this::sendThreadIterate, 0, 1, TimeUnit.MILLISECONDS);
        } else if (!shouldRun && sendTask != null) {
            sendTask.cancel(false);
            sendTask = null;
        }
    }

    private void sendThreadIterate() {
        long now = System.currentTimeMillis();

        for (RepeatableCanMessage rcm : messagesToSend.values()) {
            int messageId = rcm.message().messageId();
            // A missing entry means time zero, so a newly queued message is sent on the first
            // tick.
            long lastTimeSent = lastSendTimes.getOrDefault(messageId, 0L);

            // Timing has 1 ms resolution: a 20 ms period sends when now minus the last send
            // reaches 20, e.g. last 1000, sent again at 1020.
            if (now - lastTimeSent >= rcm.periodMs()) {
                lastSendTimes.put(messageId, now);
                try {
                    sendMessage(rcm.message());

                    for (MessageSentCallback messageSentCallback : messageSentCallbacks) {
                        messageSentCallback.onMessageSent(rcm.message());
                    }
                } catch (RuntimeException e) {
                    // An exception escaping this task would end the fixed-rate schedule, so it is
                    // reported here and sending continues on the next tick.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stop the CAN Context
     */
    @Override
    public synchronized void stop() {
        // Queued periodic messages are kept, so a later start resumes sending them.
        started = false;
        updateSendTask();
    }

    @Override
    public final CanMessage getLastMessage() {
        return this.lastReceivedMessage;
    }

    @Override
    public final CanMessage getLastMessage(int messageId, int mask) {
        // Map iteration order is unspecified, so with a loose mask this returns any one matching
        // ID, not necessarily the newest; a mask of 0 matches every message.
        for (CanMessage cm : receivedMessages.values()) {
            if ((cm.messageId() & mask) == (messageId & mask)) {
                return cm;
            }
        }

        return null;
    }

    @Override
    public final CanMessage getMessage(int messageId) {
        return this.receivedMessages.get(messageId);
    }

    @Override
    public final CanMessage[] getLatestMessages(int maxAgeUs) {
        // Timestamps are microseconds from System.nanoTime, so the age limit is in microseconds
        // and the clock is unaffected by wall-clock changes.
        long now = CanMessage.getCanBaseTime();

        return this.receivedMessages.values()
                .stream().filter(e -> now - e.timestamp() <= maxAgeUs)
                .toArray(CanMessage[]::new);
    }

    @Override
    public final CanBus getBus() {
        return this.bus;
    }

    @Override
    public final String getDescriptor() {
        return bus.descriptor();
    }

    @Override
    public final void addMessageSentCallback(MessageSentCallback callback) {
        messageSentCallbacks.add(callback);
    }

    @Override
    public final void addMessageReceivedCallback(MessageReceivedCallback callback) {
        messageReceivedCallbacks.add(callback);
    }

    @Override
    public void attachStream(Stream stream) {
        this.messageStreams.add(stream);
    }

    @Override
    public void detachStream(Stream stream) {
        this.messageStreams.remove(stream);
    }
}
