/*
 * Serves REST endpoints that update firmware on CAN devices through a session lifecycle:
 * createSession builds a REVUpBootloader over a list of same-type devices and stores an
 * UpdateSession under an incrementing id, uploadFirmware parses a DFU file and keeps one element's
 * bytes, flashFirmware runs the update on a new thread, and getSessionStatus polls progress until
 * deleteSession drops the entry. Sessions live in one concurrent map shared by all requests. Calls
 * must come in that order, because each step checks the session status and throws a not-ready
 * exception otherwise.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.dfu.DFUFile;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotFoundException;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotReadyException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.IllegalDFUFileException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revup.REVUpBootloader;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestPath;

@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/revup/update/can")
public class REVUpController {
    @Inject DeviceDaemon deviceDaemon;
    /**
     * Keyed by session id; a concurrent map because requests on separate threads create, read and
     * remove sessions at the same time.
     */
    private final Map<Integer, UpdateSession> sessionMap = new ConcurrentHashMap<>();
    /**
     * getAndIncrement hands out 0, 1, 2 and so on, and an id is never handed out again after its
     * session is deleted.
     */
    private final AtomicInteger sessionKey = new AtomicInteger(0);

    public enum SessionUpdateStatus {
        /**
         * The update failed.
         */
        FAILED,
        /**
         * The update has not started.
         */
        READY_TO_FLASH,
        /**
         * The update is ready to be configured.
         * Waiting for file to be uploaded.
         */
        READY_FOR_UPLOAD,
        /**
         * The DFU file is being uploaded.
         */
        UPLOADING,
        /**
         * Entering bootloader state.
         */
        ENTERING_BOOTLOADER,
        /**
         * Initializing the update.
         */
        INITIALIZING,
        /**
         * Flashing the firmware.
         */
        FLASHING,
        /**
         * Exiting bootloader state.
         */
        EXITING_BOOTLOADER,
        /**
         * The update has completed.
         */
        COMPLETED;

        /**
         * SENDING_BINARY is reported as FLASHING and DONE as COMPLETED; any other stage, IDLE
         * included, maps to FAILED, so a caller must handle IDLE first, as UpdateSession.getStatus
         * does.
         */
        public static SessionUpdateStatus fromBootloaderStatus(REVUpBootloader.REVUpUpdateStatus status) {
            return switch (status) {
                case ENTERING_BOOTLOADER -> ENTERING_BOOTLOADER;
                case INITIALIZING -> INITIALIZING;
                case SENDING_BINARY -> FLASHING;
                case EXITING_BOOTLOADER -> EXITING_BOOTLOADER;
                case DONE -> COMPLETED;
                default -> FAILED;
            };
        }
    }

    /**
     * Pairs the derived status with the progress from UpdateSession.getPercentage; both are
     * computed fresh on each poll.
     */
    public record SessionStatusResult(SessionUpdateStatus status, int percentage) {}
    /**
     * uuids select the devices on the bus, isUpdatingApp chooses the app image over the bootloader
     * image, and allowBootloaderBroadcast lifts the bootloader's broadcast restriction.
     */
    public record SessionCreationArgs(UUID[] uuids, boolean isUpdatingApp, boolean allowBootloaderBroadcast) {}

    @GET
    @Path("/{uuid}/version")
    public REVUpBootloader.REVUpVersion getBootloaderVersion(@RestPath String descriptor, @RestPath UUID uuid) {
        // The descriptor arrives encoded in the path and is decoded before it is used to look up
        // the device or the bridge.
        final var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        final var device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuid);
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        // Builds a bootloader for this one device only; its type and manufacturer codes come from
        // the switch tables below, which throw WrongDeviceTypeException for unsupported kinds of
        // device.
        final var bootloader = deviceDaemon.doWithRawCanBridge(decodedDescriptor, (bridge, bus) -> new REVUpBootloader(bridge, bus, getDeviceTypeFromRecognizedDevice(device.type()), getManufacturerFromRecognizedDevice(device.type()), List.of(device.id())));
        return bootloader.getBootloaderVersion(device.id(), 5, 200);
    }

    @POST
    @Path("/")
    public int createSession(
        @RestPath String descriptor, SessionCreationArgs args
    ) {
        final var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        // An empty uuids array gives an empty list, which makes the private createSession throw
        // NotFoundException.
        final var devices = Arrays.stream(args.uuids).map(uuid -> deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuid)).toList();
        // The bootloader has to be built inside doWithRawCanBridge to get the bridge and bus for
        // this descriptor; only the session id leaves the callback.
        return deviceDaemon.doWithRawCanBridge(decodedDescriptor, (bridge, can) -> {
            final var session = createSession(bridge, can, devices, args.isUpdatingApp, args.allowBootloaderBroadcast);
            return session.id();
        });
    }

    @APIResponses({@APIResponse(responseCode = "200", description = "Firmware uploaded successfully"), @APIResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)"), @APIResponse(responseCode = "500", description = "Error: Failed to upload firmware file")})
    @POST
    @Path("/{sessionId}/upload")
    @Consumes("multipart/form-data")
    public void uploadFirmware(
        @RestPath int sessionId,
        @RestForm("file") File file
    ) {
        final var session = sessionMap.get(sessionId);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(sessionId);
        }
        // Only a session still in READY_FOR_UPLOAD accepts a file; setFileData moves it to
        // READY_TO_FLASH, so a second upload is refused.
        if (session.getStatus() != SessionUpdateStatus.READY_FOR_UPLOAD) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        // Pollers see UPLOADING while the DFU file is parsed.
        session.status.set(SessionUpdateStatus.UPLOADING);
        final DFUFile dfu;
        try {
            dfu = new DFUFile(new FileInputStream(file));
        } catch (IOException e) {
            throw new IllegalDFUFileException();
        }
        // Only the first image of the DFU file is used, and it must hold at least three elements
        // for either index below to exist.
        final var image = dfu.images().getFirst();
        if (image.elements().size() < 3) {
            throw new IllegalDFUFileException();
        }
        int index = session.isUpdatingApp ? 2 : 0; // if updating app, we flash the third elt, otherwise the first
        final var element = image.elements().get(index);
        // setFileData stores the bytes and also moves the status to READY_TO_FLASH, which
        // flashFirmware requires.
        session.setFileData(element.data());
    }

    @POST
    @Path("/{sessionId}/start")
    public void flashFirmware(
        @RestPath int sessionId
    ) {
        final var session = sessionMap.get(sessionId);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(sessionId);
        }
        // A finished session cannot be flashed again; getStatus reports COMPLETED once every
        // bootloader has run.
        if (session.getStatus() == SessionUpdateStatus.COMPLETED) {
            throw new CANUpdateSessionNotReadyException(sessionId, SessionUpdateStatus.COMPLETED);
        }
        // Null bytes mean uploadFirmware has not finished for this session.
        if (session.getFileData() == null) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        // Only one flash may run per session; a failed session may be started again.
        final var storedStatus = session.status.get();
        // compareAndSet makes the start atomic: if two start calls both read READY_TO_FLASH, only
        // one wins the swap and the other gets a not-ready error.
        if ((storedStatus != SessionUpdateStatus.READY_TO_FLASH && storedStatus != SessionUpdateStatus.FAILED)
            || !session.status.compareAndSet(storedStatus, SessionUpdateStatus.ENTERING_BOOTLOADER)) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        // A platform thread runs the whole update so that this request returns at once; clients
        // then follow progress through getSessionStatus.
        final Thread t = new Thread(session::performUpdate, "REVUp Flashing Thread");
        // Any exception escaping performUpdate marks the session FAILED, and FAILED is a state
        // that flashFirmware accepts for a restart.
        t.setUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Got unhandled exception for flashing thread: " + error.getMessage());
            session.status.set(SessionUpdateStatus.FAILED);
        });
        t.start();
    }

    @GET
    @Path("/{id}")
    public SessionStatusResult getSessionStatus(
        @RestPath int id
    ) {
        final var session = sessionMap.get(id);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(id);
        }
        return new SessionStatusResult(session.getStatus(), session.getPercentage());
    }

    @DELETE
    @Path("/{id}")
    public void deleteSession(
        @RestPath int id
    ) {
        final var session = sessionMap.get(id);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(id);
        }
        // Only the map entry is dropped; a flashing thread already started keeps its own reference
        // to the session and runs on.
        sessionMap.remove(id);
    }

    /**
     * Checks that all devices share one device type and one manufacturer, then builds a single
     * bootloader over all their CAN ids; the new session starts in READY_FOR_UPLOAD.
     */
    private UpdateSession createSession(CanBridge bridge, CanBus can, List<FRCCanDevice> devices, boolean isUpdatingApp, boolean allowBootloaderBroadcast) {
        // The id is taken before validation, so a request rejected below still uses up an id.
        final int newId = sessionKey.getAndIncrement();
        final int deviceType = getSingleDeviceTypeFromRecognizedDevice(devices);
        final int manufacturer = getSingleManufacturerFromRecognizedDevice(devices);
        final var bootloader = new REVUpBootloader(bridge, can, deviceType, manufacturer, devices.stream().map(FRCCanDevice::id).toList());
        if (allowBootloaderBroadcast) {
            bootloader.stopPreventingBroadcastBootloaderUpdate();
        }
        final var session = new UpdateSession(bootloader, bridge, can, newId, devices, isUpdatingApp);
        // The session is stored before its id is returned, so the client can use the id at once.
        sessionMap.put(session.id(), session);
        return session;
    }

    /**
     * Returns the manufacturer code shared by every device: a PDH and a PH both give 5 and pass,
     * but a PH with an A301 (5 against 3) throws WrongDeviceTypeException; an empty list throws
     * NotFoundException.
     */
    private static int getSingleManufacturerFromRecognizedDevice(List<FRCCanDevice> devices) {
        if (devices.isEmpty()) {
            throw new NotFoundException();
        }
        final int type = getManufacturerFromRecognizedDevice(devices.getFirst().type());
        for (FRCCanDevice device : devices) {
            int otherType = getManufacturerFromRecognizedDevice(device.type());
            if (otherType != type) {
                throw new WrongDeviceTypeException();
            }
        }
        return type;
    }

    /**
     * Same check on device type codes: a MAXSPLINE_ENCODER with a CAN_ENCODER_ADAPTER gives 7 for
     * both and passes, while a PDH (8) with a PH (9) throws.
     */
    private static int getSingleDeviceTypeFromRecognizedDevice(List<FRCCanDevice> devices) {
        if (devices.isEmpty()) {
            throw new NotFoundException();
        }
        final int type = getDeviceTypeFromRecognizedDevice(devices.getFirst().type());
        for (FRCCanDevice device : devices) {
            int otherType = getDeviceTypeFromRecognizedDevice(device.type());
            if (otherType != type) {
                throw new WrongDeviceTypeException();
            }
        }
        return type;
    }

    /**
     * Any kind not listed throws WrongDeviceTypeException, so supporting a new kind of device
     * needs an entry here and in the device type table.
     */
    private static int getManufacturerFromRecognizedDevice(RecognizedDevice type) {
        return switch (type) {
            case A301_ALPHA, PDH, PH, SERVO_HUB, MAXSPLINE_ENCODER, CAN_ENCODER_ADAPTER ->  5;
            case A301 -> 3;
            default -> throw new WrongDeviceTypeException();
        };
    }

    private static int getDeviceTypeFromRecognizedDevice(RecognizedDevice type) {
        return switch (type) {
            case PDH -> 8;
            case PH -> 9;
            case SERVO_HUB -> 12;
            case MAXSPLINE_ENCODER, CAN_ENCODER_ADAPTER -> 7;
            case A301, A301_ALPHA -> 2;
            default -> throw new WrongDeviceTypeException();
        };
    }

    /**
     * A container for a REVUp session state.
     * @param bootloaders List of bootloaders for the session (one bootloader or one per device, depending on broadcast)
     * @param id Session ID for this session
     * @param devices List of devices involved in this session
     * @param isUpdatingApp Whether this session is updating the application firmware. If false, this session is updating
     *                      the bootloader.
     * @param fileData File data for this session, otherwise null
     * @param status Status of this session
     */
    private static final class UpdateSession {
        /**
         * Holds the single bootloader from createSession until performUpdate may replace it with
         * one bootloader per CAN id.
         */
        private List<REVUpBootloader> bootloaders;
        private final int id;
        private final List<FRCCanDevice> devices;
        public boolean isUpdatingApp;
        private final CanBridge bridge;
        private final CanBus bus;
        /**
         * Position in bootloaders during a per-device update; once it equals bootloaders.size(),
         * getStatus and getPercentage read the session as finished.
         */
        private final AtomicInteger currentBootloaderIndex = new AtomicInteger();

        /**
         * Null until an upload succeeds; flashFirmware treats null as no file yet.
         */
        private byte[] fileData;
        private final AtomicReference<SessionUpdateStatus> status = new AtomicReference<>(SessionUpdateStatus.READY_FOR_UPLOAD);

        private UpdateSession(
            REVUpBootloader bootloader,
            CanBridge bridge,
            CanBus bus,
            int id,
            List<FRCCanDevice> devices,
            boolean isUpdatingApp
        ) {
            this.bootloaders = List.of(bootloader);
            this.id = id;
            this.devices = devices;
            this.isUpdatingApp = isUpdatingApp;
            this.bridge = bridge;
            this.bus = bus;
        }

        /**
         * FAILED always wins; next an index past the end means COMPLETED; while the current
         * bootloader is IDLE the stored status is shown (READY_FOR_UPLOAD, UPLOADING,
         * READY_TO_FLASH or ENTERING_BOOTLOADER); otherwise the bootloader's own stage is mapped.
         */
        SessionUpdateStatus getStatus() {
            if (this.status.get() == SessionUpdateStatus.FAILED) {
                return this.status.get();
            } else if (currentBootloaderIndex.get() == bootloaders.size()) {
                return SessionUpdateStatus.COMPLETED;
            }
            final var bootloader = bootloaders.get(currentBootloaderIndex.get());
            // Only for a per-device update: a bootloader that has finished before the index
            // advances reads as READY_TO_FLASH, not COMPLETED, because more devices may follow.
            if (bootloader.getStatus() == REVUpBootloader.REVUpUpdateStatus.DONE && bootloaders.size() != 1) {
                return SessionUpdateStatus.READY_TO_FLASH;
            }
            final var bootloaderStatus = bootloader.getStatus();
            if (bootloaderStatus == REVUpBootloader.REVUpUpdateStatus.IDLE) {
                return this.status.get();
            }
            return SessionUpdateStatus.fromBootloaderStatus(bootloaderStatus);
        }

        /**
         * For one bootloader its own percentage is returned; for several, finished bootloaders
         * count 100 each, averaged over all of them.
         */
        int getPercentage() {
            if (bootloaders.size() == 1) {
                return bootloaders.getFirst().getPercentage();
            } else {
                int currentIndex = currentBootloaderIndex.get();
                if (currentIndex == bootloaders.size()) {
                    return 100;
                }
                int startThisBootloaderPercent = currentIndex * 100;
                // With 4 bootloaders, index 2 and the current one at 50: (200 + 50) / 4 = 62 after
                // integer division.
                int percentTimesNumBootloaders = startThisBootloaderPercent + bootloaders.get(currentIndex).getPercentage();
                return percentTimesNumBootloaders / bootloaders.size();
            }
        }

        public int id() {
            return id;
        }

        public List<FRCCanDevice> devices() {
            // Keeps only devices whose CAN id belongs to at least one bootloader.
            return devices.stream().filter(it -> bootloaders.stream().anyMatch(bootloader -> bootloader.getParticipatingCanIds().contains(it.id()))).toList();
        }

        void setFileData(byte[] fileData) {
            this.fileData = fileData;
            this.status.set(SessionUpdateStatus.READY_TO_FLASH);
        }

        byte[] getFileData() {
            return fileData;
        }

        /**
         * Status, file data and progress are left out of equality and hashing.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj == null || obj.getClass() != this.getClass()) return false;
            var that = (UpdateSession) obj;
            return Objects.equals(this.bootloaders, that.bootloaders) &&
                this.id == that.id &&
                Objects.equals(this.devices, that.devices);
        }

        @Override
        public int hashCode() {
            return Objects.hash(bootloaders, id, devices);
        }

        @Override
        public String toString() {
            return "UpdateSession[" +
                "bootloaders=" + bootloaders + ", " +
                "id=" + id + ", " +
                "devices=" + devices + ']';
        }

        /**
         * Runs on the flashing thread: one bootloader flashes every device if it supports
         * broadcast or covers a single CAN id, or else one bootloader is built per CAN id and they
         * run in turn.
         */
        public void performUpdate() {
            var bootloader = bootloaders.getFirst();
            bootloader.enterBootloaderForAllDevices();
            if (bootloader.supportsBroadcast() || bootloader.getParticipatingCanIds().size() == 1) {
                runSingleBootloader(bootloader);
            } else {
                // Fall back on sending individual commands
                final ArrayList<REVUpBootloader> bootloaderList = new ArrayList<>();
                for (Integer id : bootloader.getParticipatingCanIds()) {
                    bootloaderList.add(new REVUpBootloader(bridge, bus,
                        REVUpController.getSingleDeviceTypeFromRecognizedDevice(devices),
                        REVUpController.getSingleManufacturerFromRecognizedDevice(devices),
                        List.of(id)));
                }
                // The list is swapped before the loop so that getStatus and getPercentage index
                // into the per-device bootloaders and not the original one.
                bootloaders = bootloaderList;
                for (REVUpBootloader b : bootloaders) {
                    runSingleBootloader(b);
                    // Advancing after each device is what moves getPercentage by one share and
                    // finally makes getStatus report COMPLETED.
                    currentBootloaderIndex.incrementAndGet();
                }
            }
            // Reached only if no flash call threw; otherwise the thread's exception handler sets
            // FAILED.
            status.set(SessionUpdateStatus.COMPLETED);
        }

        /**
         * Each bootloader enters bootloader mode itself and then flashes the stored bytes, as app
         * or bootloader firmware depending on isUpdatingApp.
         */
        private void runSingleBootloader(REVUpBootloader bootloader) {
            bootloader.enterBootloaderForAllDevices();
            if (isUpdatingApp) {
                bootloader.startFlashingApp(new ByteArrayInputStream(getFileData()), 5);
            } else {
                bootloader.startFlashingBootloader(new ByteArrayInputStream(getFileData()), 5);
            }
        }
    }
}
