/*
 * Accepts TCP connections on a loopback port and serves each one on its own daemon thread with a
 * Connection. A Connection reads 24-byte little-endian ADB headers and dispatches them in handle.
 * An OPEN starts the Device service on a new thread with a fresh Stream. OKAY frees that stream's
 * single write permit, WRTE queues host bytes for Stream.input and is acknowledged at once, and
 * CLSE ends the stream.
 */
package sim.adb;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for an Android device's adbd: the device end of the ADB transport
 * protocol on a loopback TCP port, reached by Debian's adb with {@code adb connect 127.0.0.1:PORT}.
 * It opens the services a {@link Device} provides (shell, sync, tcp) as ADB streams, with the
 * protocol's one-write-in-flight flow control. No authentication and no protocol features
 * (shell v1, sync v1).
 */
public class AdbdPeer implements AutoCloseable {
    static final int A_CNXN = 0x4e584e43, A_OPEN = 0x4e45504f, A_OKAY = 0x59414b4f, A_CLSE = 0x45534c43,
            A_WRTE = 0x45545257;
    private static final int VERSION = 0x01000001;
    /**
     * Recent adbd offers 1 MiB as its maximum payload in CNXN, while this stub offers 64 KiB and
     * splits every write at that size.
     */
    static final int MAX_PAYLOAD = 64 * 1024;

    /** What runs behind an opened stream. */
    public interface Device {
        /** The properties sent in the connection banner. */
        String banner();

        /**
         * Serves the named service ("shell:ls", "sync:", "tcp:8080"...) on the stream.
         *
         * @return false to refuse the service
         */
        boolean open(String service, Stream stream) throws IOException;
    }

    private final ServerSocket server;
    private final Device device;

    public AdbdPeer(int port, Device device) throws IOException {
        this.device = device;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "adbd-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> new Connection(socket).run(), "adbd-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /** One ADB stream; data from the host is read through {@link #input()}. */
    public static final class Stream {
        private final Connection connection;
        private final int localId;
        private final int remoteId;
        private final Semaphore canWrite = new Semaphore(1);
        private final LinkedBlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
        private volatile boolean closed;

        Stream(Connection connection, int localId, int remoteId) {
            this.connection = connection;
            this.localId = localId;
            this.remoteId = remoteId;
        }

        public boolean isClosed() {
            return closed;
        }

        /** Sends data to the host, waiting for each write to be acknowledged. */
        public void write(byte[] data) throws IOException {
            for (int off = 0; off < data.length && !closed; off += MAX_PAYLOAD) {
                try {
                    while (!canWrite.tryAcquire(100, TimeUnit.MILLISECONDS)) {
                        if (closed) {
                            throw new IOException("stream closed");
                        }
                    }
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                int len = Math.min(MAX_PAYLOAD, data.length - off);
                byte[] chunk = new byte[len];
                System.arraycopy(data, off, chunk, 0, len);
                connection.send(A_WRTE, localId, remoteId, chunk);
            }
        }

        public void write(String text) throws IOException {
            write(text.getBytes(StandardCharsets.UTF_8));
        }

        /** Closes the stream from the device side. */
        public void close() {
            if (!closed) {
                closed = true;
                incoming.add(new byte[0]);
                try {
                    connection.send(A_CLSE, localId, remoteId, new byte[0]);
                } catch (IOException ignored) {
                }
                connection.streams.remove(localId);
            }
        }

        void closedByHost() {
            closed = true;
            incoming.add(new byte[0]);
        }

        /** The bytes the host writes to this stream; ends when the stream closes. */
        public InputStream input() {
            return new InputStream() {
                private byte[] current = new byte[0];
                private int pos;

                @Override
                public int read() throws IOException {
                    byte[] one = new byte[1];
                    return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    while (pos >= current.length) {
                        if (closed && incoming.isEmpty()) {
                            return -1;
                        }
                        try {
                            current = incoming.take();
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                        pos = 0;
                        if (current.length == 0 && closed) {
                            return -1;
                        }
                    }
                    int n = Math.min(len, current.length - pos);
                    System.arraycopy(current, pos, b, off, n);
                    pos += n;
                    return n;
                }
            };
        }
    }

    private final class Connection {
        private final Socket socket;
        private final OutputStream out;
        private final Map<Integer, Stream> streams = new ConcurrentHashMap<>();
        private final AtomicInteger nextId = new AtomicInteger(1);

        Connection(Socket socket) {
            this.socket = socket;
            OutputStream o = null;
            try {
                o = socket.getOutputStream();
            } catch (IOException ignored) {
            }
            this.out = o;
        }

        synchronized void send(int command, int arg0, int arg1, byte[] data) throws IOException {
            ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            int sum = 0;
            for (byte b : data) {
                sum += b & 0xFF;
            }
            header.putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~command);
            out.write(header.array());
            out.write(data);
            out.flush();
        }

        void run() {
            try (socket; DataInputStream in = new DataInputStream(socket.getInputStream())) {
                byte[] header = new byte[24];
                while (true) {
                    in.readFully(header);
                    ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                    int command = h.getInt(), arg0 = h.getInt(), arg1 = h.getInt(), length = h.getInt();
                    byte[] data = new byte[length];
                    in.readFully(data);
                    handle(command, arg0, arg1, data);
                }
            } catch (EOFException ignored) {
            } catch (IOException e) {
                System.err.println("adbd stand-in: connection ended: " + e.getMessage());
            } finally {
                streams.values().forEach(Stream::closedByHost);
            }
        }

        private void handle(int command, int arg0, int arg1, byte[] data) throws IOException {
            switch (command) {
                case A_CNXN -> send(A_CNXN, VERSION, MAX_PAYLOAD,
                        (device.banner() + "\0").getBytes(StandardCharsets.UTF_8));
                case A_OPEN -> {
                    String service = new String(data, StandardCharsets.UTF_8).replace("\0", "");
                    Stream stream = new Stream(this, nextId.getAndIncrement(), arg0);
                    streams.put(stream.localId, stream);
                    Thread t = new Thread(() -> serve(service, stream), "adbd-" + service);
                    t.setDaemon(true);
                    t.start();
                }
                case A_OKAY -> {
                    Stream stream = streams.get(arg1);
                    if (stream != null) {
                        stream.canWrite.release();
                    }
                }
                case A_WRTE -> {
                    Stream stream = streams.get(arg1);
                    if (stream != null) {
                        stream.incoming.add(data);
                        send(A_OKAY, stream.localId, stream.remoteId, new byte[0]);
                    }
                }
                case A_CLSE -> {
                    Stream stream = streams.remove(arg1);
                    if (stream != null) {
                        stream.closedByHost();
                    }
                }
                default -> System.err.println("adbd stand-in: unknown command " + Integer.toHexString(command));
            }
        }

        private void serve(String service, Stream stream) {
            try {
                // The stream is acknowledged before the service runs, since the service may write at once.
                send(A_OKAY, stream.localId, stream.remoteId, new byte[0]);
                // A refused service has already had its OKAY and then gets a CLSE from the finally
                // block, whereas adbd answers an OPEN it cannot serve with a CLSE alone.
                if (!device.open(service, stream)) {
                    System.err.println("adbd stand-in: refusing service " + service);
                }
            } catch (IOException e) {
                System.err.println("adbd stand-in: " + service + " failed: " + e.getMessage());
            } finally {
                stream.close();
            }
        }
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
