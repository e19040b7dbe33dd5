package sim.hub;

import sim.adb.AdbdPeer;
import sim.adb.AndroidDevice;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for a whole Android hub: its adbd on one loopback port
 * ({@link AdbdPeer} with an {@link AndroidDevice} over a storage folder) and its robot controller
 * service ({@link RobotControllerService}), which the device's tcp:8080 reaches.
 * As a program: {@code AndroidHub FOLDER ADB_PORT MODEL [SERVICE_PORT]} (model "Control Hub", "Driver Hub" or a
 * phone's; ports 0 for any free one).
 */
public class AndroidHub implements AutoCloseable {
    public final AndroidDevice device;
    public final RobotControllerService service;
    public final AdbdPeer adbd;

    public AndroidHub(Path folder, int adbPort, String model) throws IOException {
        this(folder, adbPort, model, 0);
    }

    public AndroidHub(Path folder, int adbPort, String model, int servicePort) throws IOException {
        service = new RobotControllerService(servicePort, model.replace(" ", "") + "-standin", folder.resolve("updates"));
        if (model.equals("Control Hub")) {
            // The Control Hub's own Expansion Hub is module 173.
            service.hub(173, "1.8.2");
        }
        // OS and app versions are fixed here, whatever the model; a real hub reports those it has
        // installed.
        device = new AndroidDevice(Files.createDirectories(folder.resolve("storage")), "standin-" + adbPort, model)
                .property("ro.controlhub.os.version", "1.1.3")
                .property("ro.driverhub.os.version", "1.2.0")
                .installed("com.qualcomm.ftcrobotcontroller", "10.1")
                .installed("com.qualcomm.ftcdriverstation", "10.1")
                .forward(8080, service.port());
        Files.createDirectories(folder.resolve("storage/sdcard/FIRST/matchlogs"));
        adbd = new AdbdPeer(adbPort, device);
    }

    @Override
    public void close() throws IOException {
        adbd.close();
        service.close();
    }

    public static void main(String[] args) throws Exception {
        try (AndroidHub hub = new AndroidHub(Path.of(args[0]), Integer.parseInt(args[1]), args[2],
                args.length > 3 ? Integer.parseInt(args[3]) : 0)) {
            System.out.println("Stand-in " + args[2] + " adbd on 127.0.0.1:" + hub.adbd.port()
                    + ", robot controller service on 127.0.0.1:" + hub.service.port());
            Thread.currentThread().join();
        }
    }
}
