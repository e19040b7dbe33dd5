/*
 * Serves REST endpoints that read version strings from FTC devices and push uploaded app, OS and
 * firmware files to them. Every endpoint first decodes its descriptor with
 * CanBridgeController.decodeDescriptor. App and OS endpoints then look the descriptor up in the
 * device daemon's device tree, check the root device type, and pick the ADB device whose serial
 * number equals it. The Expansion Hub endpoint instead asks the RHSP manager and then the network
 * manager for a hub. Version text goes through parseVersion; update files are copied to a
 * temporary APK or streamed to the device.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.ftc.ExpansionHub;
import com.revrobotics.ftc.NetworkControlHub;
import com.revrobotics.ftc.NetworkDriverHub;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.MissingAppException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.files.DirectoryManager;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestQuery;
import org.jspecify.annotations.NonNull;

/**
 * This controller class is responsible for checking versions and applying updates to
 * FTC (FIRST Tech Challenge) devices.
 * <p>
 * Specifically, it handles:
 * <ul>
 *   <li>Robot controller and driver station apps</li>
 *   <li>Control Hub and Driver Hub operating systems</li>
 *   <li>Expansion Hub firmware</li>
 * </ul>
 */
@RunOnVirtualThread
@Path("/v1/ftc/update")
public class FtcUpdateController {
    /**
     * Lists connected ADB devices, reads app and OS version text from them, and installs APKs.
     */
    private final AdbManager adbManager;
    /**
     * Supplies the device manager used for device-tree lookups and for the RHSP and network hub
     * handles.
     */
    private final DeviceDaemon deviceDaemon;

    /**
     * Constructs the update controller with dependencies.
     *
     * @param adbManager The ADB (Android Debug Bridge) manager, used for locating and interfacing with connected Android phones.
     */
    public FtcUpdateController(DeviceDaemon deviceDaemon, AdbManager adbManager) {
        this.deviceDaemon = deviceDaemon;
        this.adbManager = adbManager;
    }

    @GET
    @Path("/robot-app/version")
    public Version getAppVersion(@RestQuery String descriptor) {
        // The lookups below compare the descriptor for exact equality with device-tree keys and
        // ADB serial numbers, so decoding has to happen before any of them.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getAndroidPhoneOrControlHub(descriptor, adbManager);
        String version = adbManager.getRobotAppVersion(phone);
        // A null result is turned into MissingAppException here, before parseVersion, because
        // Pattern.matcher throws NullPointerException on null input.
        if (version == null) {
            throw new MissingAppException("Robot app not found on device");
        }
        // Text that does not match versionPattern comes back as Version(0, 0, 0, 0) rather than as
        // an error.
        return parseVersion(version);
    }

    @GET
    @Path("/driver-app/version")
    public Version getDriverAppVersion(@RestQuery String descriptor) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Accepts a DRIVER_HUB or ANDROID_PHONE root, the driver-side counterpart of the check
        // used by getAppVersion.
        AdbDevice phone = getAndroidPhoneOrDriverHub(descriptor, adbManager);
        String version = adbManager.getDriverAppVersion(phone);
        if (version == null) {
            throw new MissingAppException("Driver app not found on device");
        }
        return parseVersion(version);
    }

    @Success
    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/robot-app")
    @StandardExceptions
    public void updateApp(@RestForm("descriptor") String descriptor, @RestForm("file") File file) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getAndroidPhoneOrControlHub(descriptor, adbManager);
        java.nio.file.Path tempDir = DirectoryManager.getTempDirectory();
        // The name is built from System.nanoTime(), for example apk-123456789.apk, inside the
        // directory manager's temp directory; REPLACE_EXISTING lets the copy overwrite a file if a
        // name repeats.
        java.nio.file.Path tempFile = tempDir.resolve("apk-" + System.nanoTime() + ".apk");
        try {
            Files.copy(file.toPath(), tempFile, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("File to be written to android phone " + tempFile);
            // The third argument is the package id under which the APK is installed; a false
            // result becomes IllegalStateException, so the endpoint never reports success after a
            // failed install.
            boolean wasSuccessful = adbManager.installApp(phone, tempFile, "com.qualcomm.ftcrobotcontroller");
            if (!wasSuccessful) {
                throw new IllegalStateException("Failed to install app");
            }
        } catch (IOException e) {
            // The IOException from the copy or install is wrapped unchecked because the endpoint
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Success
    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/driver-app")
    @StandardExceptions
    public void updateDriverApp(@RestForm("descriptor") String descriptor, @RestForm("file") File file) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getAndroidPhoneOrDriverHub(descriptor, adbManager);
        java.nio.file.Path tempDir = DirectoryManager.getTempDirectory();
        java.nio.file.Path tempFile = tempDir.resolve("apk-" + System.nanoTime() + ".apk");
        try {
            Files.copy(file.toPath(), tempFile, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("File to be written to android phone " + tempFile);
            // Same flow as updateApp, but installs under the driver station package id and
            // resolves the target with the driver-side helper.
            boolean wasSuccessful = adbManager.installApp(phone, tempFile, "com.qualcomm.ftcdriverstation");
            if (!wasSuccessful) {
                throw new IllegalStateException("Failed to install app");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @GET
    @Path("/control-hub-os/version")
    public Version getControlHubOsVersion(@RestQuery String descriptor) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Unlike the app endpoints, this requires the tree root to be exactly CONTROL_HUB, so a
        // plain Android phone is rejected with WrongDeviceTypeException.
        AdbDevice phone = getControlHub(descriptor, adbManager);
        String versionText = adbManager.getControlHubOsVersion(phone);
        return parseVersion(versionText);
    }

    @GET
    @Path("/driver-hub-os/version")
    public Version getDriverOsVersion(@RestQuery String descriptor) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Requires the root type to be exactly DRIVER_HUB.
        AdbDevice phone = getDriverHub(descriptor, adbManager);
        String versionText = adbManager.getDriverOsVersion(phone);
        return parseVersion(versionText);
    }

    @Success
    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/expansion-hub")
    @StandardExceptions
    public void updateExpansionHub(@RestForm("descriptor") String descriptor, @RestForm("file") File file) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        try {
            // The RHSP (wired) root lookup is tried first; the network device manager is asked
            // only when it returns null, with the same descriptor and a fixed second argument.
            ExpansionHub hub = deviceDaemon.getDeviceManager().getRhspDeviceManager().getExpansionHubRoot(descriptor);
            if (hub == null) {
                hub = deviceDaemon.getDeviceManager().getNetworkDeviceManager().getHub(descriptor, 0xad);
            }
            if (hub == null) {
                // The exception carries a fresh random UUID, not the descriptor that failed to
                // resolve.
                throw new DeviceNotPresentException(UUID.randomUUID());
            }
            // The file size is narrowed to int, which holds sizes up to 2,147,483,647 bytes.
            hub.update(Files.newInputStream(file.toPath()), (int) Files.size(file.toPath()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/control-hub")
    @Success
    @StandardExceptions
    public void updateControlHubOs(@RestForm("descriptor") String descriptor, @RestForm("file") File file) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Ensures the descriptor refers to a connected Control Hub
        getControlHub(descriptor, adbManager);
        // The network handle is looked up by the same descriptor that the ADB check above
        // accepted.
        NetworkControlHub networkControlHub = deviceDaemon.getDeviceManager().getNetworkDeviceManager().getControlHub(descriptor);
        try {
            // The update receives an input stream over the uploaded file plus its length cast to
            // int; an IOException from opening or sizing the file is wrapped unchecked.
            networkControlHub.updateAndroidOs(Files.newInputStream(file.toPath()), (int) Files.size(file.toPath()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/driver-hub")
    @Success
    @StandardExceptions
    public void updateDriverHubOs(@RestForm("descriptor") String descriptor, @RestForm("file") File file) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Ensures the descriptor refers to a connected Driver Hub
        getDriverHub(descriptor, adbManager);
        // The network handle is looked up by the same decoded descriptor that passed the Driver
        // Hub check above.
        NetworkDriverHub networkDriverHub = deviceDaemon.getDeviceManager().getNetworkDeviceManager().getDriverHub(descriptor);
        try {
            networkDriverHub.updateAndroidOs(Files.newInputStream(file.toPath()), (int) Files.size(file.toPath()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Resolves a descriptor to an ADB device in three steps. A missing device tree raises
     * CanBusNotFoundException. A root type other than CONTROL_HUB or ANDROID_PHONE raises
     * WrongDeviceTypeException. If no ADB device has that exact serial number,
     * CanBusNotFoundException is raised again.
     */
    private @NonNull AdbDevice getAndroidPhoneOrControlHub(String decodedDescriptor, AdbManager adb) {
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(decodedDescriptor);
        if (device == null) {
            throw new CanBusNotFoundException(decodedDescriptor);
        }
        if (device.root().type() != RecognizedDevice.CONTROL_HUB && device.root().type() != RecognizedDevice.ANDROID_PHONE) {
            throw new WrongDeviceTypeException();
        }
        // If several ADB devices report the same serial number, findFirst returns the first one in
        // the list order.
        Optional<AdbDevice> phone = adb.getDevices().stream().filter(d -> d.serialNumber().equals(decodedDescriptor)).findFirst();
        if (phone.isEmpty()) {
            throw new CanBusNotFoundException(decodedDescriptor);
        }
        return phone.get();
    }

    private @NonNull AdbDevice getControlHub(String descriptor, AdbManager adb) {
        return getAdbDevice(descriptor, adb, RecognizedDevice.CONTROL_HUB);
    }

    private @NonNull AdbDevice getDriverHub(String descriptor, AdbManager adb) {
        return getAdbDevice(descriptor, adb, RecognizedDevice.DRIVER_HUB);
    }

    /**
     * Same three-step resolution as getAndroidPhoneOrControlHub, but the root type must equal
     * deviceType exactly, so only one device kind passes.
     */
    private @NonNull AdbDevice getAdbDevice(String descriptor, AdbManager adb, RecognizedDevice deviceType) {
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(descriptor);
        if (device == null) {
            throw new CanBusNotFoundException(descriptor);
        }
        if (device.root().type() != deviceType) {
            throw new WrongDeviceTypeException();
        }
        Optional<AdbDevice> phone = adb.getDevices().stream().filter(d -> d.serialNumber().equals(descriptor)).findFirst();
        if (phone.isEmpty()) {
            throw new CanBusNotFoundException(descriptor);
        }
        return phone.get();
    }

    /**
     * Mirrors getAndroidPhoneOrControlHub with DRIVER_HUB in place of CONTROL_HUB.
     */
    private @NonNull AdbDevice getAndroidPhoneOrDriverHub(String decodedDescriptor, AdbManager adb) {
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(decodedDescriptor);
        if (device == null) {
            throw new CanBusNotFoundException(decodedDescriptor);
        }
        if (device.root().type() != RecognizedDevice.DRIVER_HUB && device.root().type() != RecognizedDevice.ANDROID_PHONE) {
            throw new WrongDeviceTypeException();
        }
        Optional<AdbDevice> phone = adb.getDevices().stream().filter(d -> d.serialNumber().equals(decodedDescriptor)).findFirst();
        if (phone.isEmpty()) {
            throw new CanBusNotFoundException(decodedDescriptor);
        }
        return phone.get();
    }

    /**
     * Anchored at both ends. The major number is required; minor and patch are optional and may
     * not have leading zeros, so 08.1 fails. An optional -prerelease of dot-separated identifiers
     * may follow. A trailing +build suffix or a leading v makes the match fail.
     */
    private static final String versionRegex =
        "^(?<major>0|[1-9]\\d*)(\\.(?<minor>0|[1-9]\\d*))?(\\.(?<patch>0|[1-9]\\d*))?(?:-(?<prerelease>" +
            "(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)" +
            "(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*" +
            "))?$";

    private static final Pattern versionPattern = Pattern.compile(versionRegex);

    /**
     * Example: "8.1" gives major 8, minor 1 and a null patch that defaults to "0", so the result
     * is Version(8, 1, 0, 0). "8.1-beta.2" also matches, but its prerelease group is dropped and
     * the prerelease field is always 0. A digit string too large for int, such as 99999999999,
     * makes Integer.parseInt throw NumberFormatException.
     */
    private static Version parseVersion(String versionString) {
        Matcher matcher = versionPattern.matcher(versionString);
        if (!matcher.matches()) {
            return new Version(0, 0, 0, 0);
        }

        String major = matcher.group("major");
        String minor = matcher.group("minor");
        String patch = matcher.group("patch");
        if (minor == null) {
            minor = "0";
        }
        if (patch == null) {
            patch = "0";
        }
        return new Version(Integer.parseInt(major), Integer.parseInt(minor), Integer.parseInt(patch), 0);
    }


    /**
     * The fix field holds the matched patch number; parseVersion always sets prerelease to 0.
     */
    public record Version(int major, int minor, int fix, int prerelease) {
    }
}
