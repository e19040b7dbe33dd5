/*
 * Exposes a REST resource that flashes firmware onto Spark devices on a CAN bus through update
 * sessions. createSession checks the bus and every device, then registers a Session under a
 * counter-based id in a static map. uploadFirmware copies the file into a temporary .dfu file and
 * marks the session READY_TO_FLASH. startUpdate submits a task on a virtual-thread executor; the
 * task drives the native SWDL calls and writes status and percentage back to the session for
 * getSessionStatus to read. Deleting a session removes it from the map and cancels its queued or
 * running task with an interrupt.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.canbridge.BusIdMapper;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.detectors.FRCCanDetector;
import com.revrobotics.jni.CANUpdateJNI;
import com.revrobotics.revlib.support.PlainSpark;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.exceptions.CANFirmwareUpdateFailedException;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotFoundException;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotReadyException;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.SparkDeviceError;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.resteasy.reactive.ResponseStatus;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

// Firmware update has the following flow:
// 1. User call API to create a new update session, specifying the device ids.
// 2. User uploads the firmware file to the session.
// 3. User starts the firmware update process for the session.
// 4. User can choose to check the progress of the update by querying
//    the session status.
@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/spark/update/can/")
public class SparkCANUpdateController {
    private static Logger logger = Logger.getLogger(SparkCANUpdateController.class.getName());
    /**
     * Set by the container; used for bus and device lookups both here and inside each flash task.
     */
    @Inject
    DeviceDaemon deviceDaemon;


    // POST /v1/bus/{descriptor}/spark/update/can
    @ResponseStatus(201)
    @POST
    @Path("/")
    @APIResponses({
        @APIResponse(responseCode = "201", description = "Session created successfully"),
        @APIResponse(responseCode = "404", description = "Error: Bus not found"),
        @APIResponse(responseCode = "422", description = "Error: Device error")
    })
    public int createSession(@RestPath String descriptor, 
                             UUID[] devices, 
                             @RestQuery PlainSpark.SparkType sparkType, 
                             @RestQuery @DefaultValue("3") int allowedRetries) { // allowedRetries defaults to 3
        // The path segment is decoded before any lookup, and the decoded string is what the
        // session stores and what startFlashing looks up again later.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var canBus = deviceDaemon.getDeviceManager().getCanBus(descriptor);
        // An unknown bus ends the request with CanBusNotFoundException before any device is
        // examined. An empty device array passes every check below and yields a session with
        // nothing to flash.
        if (canBus == null) {
            throw new CanBusNotFoundException(descriptor);
        }

        // Validate the devices. They must all exist, be SparkBases, and be of the correct type.
        for (var uuid : devices) {
            // 1. Validate: Check that the device exists, else 422 (액션을 완료할 수 없음)
            var dev = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
            if (dev == null) {
                throw new SparkDeviceError(uuid);
            }

            // 2. Validate: Check that the device is a SparkBase, else 422 (액션을 완료할 수 없음)
            var sparkDevice = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getSpark(dev);
            if (sparkDevice == null) {
                throw new SparkDeviceError(uuid);
            }

            // 3. Validate: If the type does not match, then also 422 (202 는 accepted 라서 안 맞음)
            deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
                // Read the actual model from the device
                var actualModel = FRCCanDetector.sparkModelViaParameter(bridge, bus, dev.id());
                // A null model, or any model other than the two listed, maps to UNKNOWN_SPARK. For
                // example, requesting SPARK_FLEX while the device reports SPARK_MAX gives
                // actualType SPARK_MAX, and the check below rejects it.
                var actualType = switch (actualModel) {
                    case SPARK_MAX -> PlainSpark.SparkType.SPARK_MAX;
                    case SPARK_FLEX -> PlainSpark.SparkType.SPARK_FLEX;
                    case null, default -> PlainSpark.SparkType.UNKNOWN_SPARK;
                };

                // Check that the type matches
                if (actualType != sparkType) {
                    logger.severe("Device with UUID " + uuid + " has incorrect type. Expected " + sparkType + ", got " + actualType);
                    throw new SparkDeviceError(uuid);
                }
                return null;
            });
        }

        // All validation done, create the session
        return new Session(descriptor, devices, allowedRetries).getId();
    }

    // GET /v1/bus/{descriptor}/spark/update/can
    @APIResponses({
        @APIResponse(responseCode = "200", description = "List of active sessions")
    })
    @GET
    @Path("/")
    public int[] getSessions() {
        // Lists sessions on every bus, not just the one in the path, because the map is not keyed
        // by descriptor; order follows HashMap iteration.
        return Session.getAllSessionIds();
    }

    // DELETE /v1/bus/{descriptor}/spark/update/can/{sessionId}
    @ResponseStatus(204)
    @DELETE
    @Path("/{sessionId}")
    @APIResponses({
        @APIResponse(responseCode = "204", description = "Session deleted successfully"),
        @APIResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)")
    })
    public void deleteSession(@RestPath int sessionId) {
        // Find by ID
        // Validate: Check that the session exists, else 404
        Session.getSessionById(sessionId);

        Session.endSession(sessionId);
    }

    // GET /v1/bus/{descriptor}/spark/update/can/{sessionId}
    @GET
    @Path("/{sessionId}")
    @APIResponses({
        @APIResponse(responseCode = "200", description = "Session status retrieved successfully"),
        @APIResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)")
    })
    public SessionStatus getSessionStatus(@RestPath int sessionId) {
        // Builds a snapshot for each call; the flash task may change status and percentage
        // immediately afterwards.
        var session = Session.getSessionById(sessionId);
        return session.getStatus();
    }

    // POST /v1/bus/{descriptor}/spark/update/can/{sessionId}/upload
    // File comes in the multipart format.
    @POST
    @Path("/{sessionId}/upload")
    @Consumes("multipart/form-data")
    @APIResponses({
        @APIResponse(responseCode = "200", description = "Firmware uploaded successfully"),
        @APIResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)"),
        @APIResponse(responseCode = "500", description = "Error: Failed to upload firmware file")
    })
    public void uploadFirmware(@RestPath int sessionId, @RestForm("file") File file) {
        var session = Session.getSessionById(sessionId);
        // startFlashing is synchronized on the same session, so a flash cannot be queued between
        // this check and the switch to UPLOADING.
        synchronized (session) {
            // Only QUEUED, FLASHING and CHECKSUM_FAILED_RETRYING refuse a file. Every other state,
            // including UPLOADING, COMPLETED and FAILED, accepts one, so a finished or failed
            // session can take new firmware and be started again.
            if (session.status == SessionUpdateStatus.QUEUED
                    || session.status == SessionUpdateStatus.FLASHING
                    || session.status == SessionUpdateStatus.CHECKSUM_FAILED_RETRYING) {
                throw new CANUpdateSessionNotReadyException(session.id, session.status);
            }
            session.updateStatus(SessionUpdateStatus.UPLOADING);
        }
        
        try {
            // Each upload gets a new temporary file whose path replaces the session's previous
            // one. The copy runs outside the lock, so a slow copy does not hold the session
            // monitor.
            var filePath = Files.createTempFile("sparkfirmware-", ".dfu");
            
            // Copy the file to the temporary location, overwriting existing file
            try (var inputStream = new FileInputStream(file)) {
                // REPLACE_EXISTING is needed because createTempFile has already created the empty
                // target; without it Files.copy would throw FileAlreadyExistsException.
                Files.copy(inputStream, filePath, StandardCopyOption.REPLACE_EXISTING);
            }
            // The path is stored before READY_TO_FLASH is set, so a start is only accepted once
            // fileName points at the complete copy.
            session.setFileName(filePath);
            logger.info("Uploading firmware file: " + filePath);
            session.updateStatus(SessionUpdateStatus.READY_TO_FLASH);
        } catch (IOException e) {
            logger.severe("Failed to upload firmware file for session " + sessionId + ": " + e.getMessage());
            // FAILED still allows a fresh upload, so the client can retry without creating a new
            // session.
            session.updateStatus(SessionUpdateStatus.FAILED);
            throw new CANFirmwareUpdateFailedException(sessionId);
        }
    }

    // POST /v1/bus/{descriptor}/spark/update/can/{sessionId}/start
    @POST
    @Path("/{sessionId}/start")
    @APIResponses({
        @APIResponse(responseCode = "202", description = "Update queued successfully"),
        @APIResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)"),
        @APIResponse(responseCode = "424", description = "Error: Session not ready to flash (session status is not READY_TO_FLASH)")
    })
    public void startUpdate(@RestPath int sessionId) {
        var session = Session.getSessionById(sessionId);
        // All validation and queueing happen in startFlashing. This call returns once the task is
        // submitted, so the outcome has to be read through getSessionStatus.
        session.startFlashing();
    }

    /**
     * A session normally moves from READY_FOR_UPLOAD through UPLOADING, READY_TO_FLASH, QUEUED and
     * FLASHING to COMPLETED or FAILED; CHECKSUM_FAILED_RETRYING marks a failed transfer pass that
     * will be retried.
     */
    public enum SessionUpdateStatus {
        READY_FOR_UPLOAD,
        UPLOADING,
        READY_TO_FLASH,
        QUEUED,
        FLASHING,
        COMPLETED,
        CHECKSUM_FAILED_RETRYING,
        FAILED,
    }

    /**
     * The percentage is the last progress value the native call returned, and it stays 0 until the
     * transfer loop first runs.
     */
    public record SessionStatus(String busDescriptor, int id, SessionUpdateStatus status, int percentage, UUID[] devices) {
    }

    // Represents a single firmware flashing "session".
    private class Session {
        private final int id;
        /**
         * The numeric bus id passed to every native SWDL call is resolved once, in the
         * constructor.
         */
        private final int busId;
        private final String descriptor;
        private final UUID[] devices;
        /**
         * Set by uploadFirmware and null until an upload succeeds; startFlashing depends on
         * READY_TO_FLASH to know the path is set.
         */
        private java.nio.file.Path fileName = null; 
        private volatile SessionUpdateStatus status;
        private volatile int percentage; // If FLASHING, the percentage of the update that is complete
        /**
         * endSession uses this handle to cancel the task with an interrupt; it stays null until
         * startFlashing submits a task.
         */
        private volatile Future<Boolean> queuedFlashTaskHandle = null;
        /**
         * Counts full transfer passes. With 0 the retry loop never runs and the session ends
         * FAILED.
         */
        private final int allowedRetries;

        /**
         * Holds every live session in the process across all buses; every read and write of the
         * map is synchronized on the map itself.
         */
        private static final Map<Integer, Session> sessions = new HashMap<>();
        /**
         * The counter only changes under the sessions lock and only ever increases, so ids are
         * unique and a deleted session's id is not handed out again.
         */
        private static volatile int nextSessionId = 0;
        /**
         * A new virtual thread is started for each task, so flashes from different sessions run at
         * the same time rather than in a queue.
         */
        private static final ExecutorService flashQueueThread = Executors.newVirtualThreadPerTaskExecutor();

        /**
         * As an inner class, each Session keeps a reference to the controller that built it, and
         * startFlashing and its task read deviceDaemon through that reference. A descriptor with
         * no mapped id gives busId 0.
         */
        public Session(String busDescriptor, UUID[] devices, int allowedRetries) {
            this.descriptor = busDescriptor;
            this.devices = devices;
            this.status = SessionUpdateStatus.READY_FOR_UPLOAD;
            this.percentage = 0;
            this.allowedRetries = allowedRetries;

            this.busId = Objects.requireNonNullElse(BusIdMapper.getBusIdOrNull(busDescriptor), 0);

            // Take the next session id
            synchronized (sessions) {
                // Post-increment under the lock means the first session gets 0 and the next gets
                // 1, and no two constructors can read the same counter value.
                this.id = nextSessionId++;
                sessions.put(this.id, this);
            }

            logger.info("Creating SWDL update session for bus: " + this.busId + " with session id: " + this.id);
        }

        /**
         * A plain volatile write with no transition check; callers enforce the order of states,
         * using the session lock where a check must come first.
         */
        public void updateStatus(SessionUpdateStatus newStatus) {
            this.status = newStatus;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public void setFileName(java.nio.file.Path fileName) {
            this.fileName = fileName;
        }

        public int getId() {
            return this.id;
        }

        public SessionStatus getStatus() {
            return new SessionStatus(descriptor, this.id, this.status, this.percentage, this.devices);
        }

        public static int[] getAllSessionIds() {
            synchronized (sessions) {
                // Copies the key set into an int array while holding the lock, so no caller
                // iterates the HashMap while another thread changes it.
                return sessions.keySet().stream().mapToInt(Integer::intValue).toArray();
            }
        }

        /**
         * An unknown id throws CANUpdateSessionNotFoundException, the case the endpoints document
         * as a 404.
         */
        public static Session getSessionById(int sessionId) {
            synchronized (sessions) {
                var result = sessions.get(sessionId);
                if (result == null) {
                    throw new CANUpdateSessionNotFoundException(sessionId);
                } else {
                    return result;
                }
            }
        }

        public static void endSession(int sessionId) {
            synchronized (sessions) {
                // This thread already holds the map's monitor, and Java monitors are reentrant, so
                // the nested lock in getSessionById does not block.
                var session = Session.getSessionById(sessionId);
                if (session.queuedFlashTaskHandle != null) {
                    // cancel(true) interrupts the task's thread if the task is running, and the
                    // transfer loop then resets SWDL and marks the session FAILED. A task that has
                    // not started yet never runs.
                    session.queuedFlashTaskHandle.cancel(true);
                }
                sessions.remove(sessionId);
            }
        }

        /**
         * The READY_TO_FLASH check and the switch to QUEUED happen as one step, so a second start
         * call gets CANUpdateSessionNotReadyException.
         */
        public synchronized void startFlashing() {
            if (this.status != SessionUpdateStatus.READY_TO_FLASH) {
                throw new CANUpdateSessionNotReadyException(this.id, this.status);
            }
            // The bus is checked again because it may have disappeared since createSession. This
            // failure leaves the session FAILED, so a new upload is needed before another start.
            var canBus = deviceDaemon.getDeviceManager().getCanBus(this.descriptor);
            if (canBus == null) {
                logger.severe("CAN bus with descriptor " + this.descriptor + " not found for session " + this.id);
                this.updateStatus(SessionUpdateStatus.FAILED);
                throw new CanBusNotFoundException(this.descriptor);
            }

            logger.info("Queueing flash task for session " + this.id);
            // Set before the task is submitted, so uploads and repeated starts are already refused
            // while the task waits to run.
            this.updateStatus(SessionUpdateStatus.QUEUED);
            
            // Queue the flashing task
            queuedFlashTaskHandle = flashQueueThread.submit(() -> {
                // Convert UUID array to int array
                int[] deviceIDs = new int[this.devices.length];
                // UUIDs are resolved to numeric device ids again inside the task, so a device lost
                // since createSession fails the session here. The thrown SparkDeviceError is held
                // by the Future rather than reaching any HTTP caller.
                for (int i = 0; i < devices.length; i++) {
                    var dev = deviceDaemon.getDeviceManager().getDevice(this.descriptor, devices[i]);
                    if (dev == null) {
                        logger.severe("Device with ID " + devices[i] + " not found for session " + this.id);
                        this.updateStatus(SessionUpdateStatus.FAILED);
                        throw new SparkDeviceError(devices[i]);
                    }
                    deviceIDs[i] = dev.id();
                }

                logger.info("Starting flashing for session " + this.id);
                logger.info("Device IDs to flash are: " + Arrays.toString(deviceIDs));

                // Holds each native return value: a negative value is an error, and inside the
                // transfer loop the value is also the progress percentage.
                int status;

                // The actual flashing process
                this.updateStatus(SessionUpdateStatus.FLASHING);

                // Reset the SWDL state
                CANUpdateJNI.ResetSWDL(this.busId);

                // Set the devices to flash
                CANUpdateJNI.SetSWDLDevices(busId, deviceIDs);

                // Initialize flashing and conversion to bin
                java.nio.file.Path binPath = Files.createTempFile("sparkfirmware-", ".bin");
                // Three preparation calls must each return a non-negative value before the
                // transfer starts. A negative value on, say, the second call logs step 2 and fails
                // the session.
                for (int i = 0; i < 3; i++) {
                    status = CANUpdateJNI.IterateSWDL(this.busId, this.fileName.toString(), binPath.toString());
                    if (status < 0) {
                        logger.severe("Preparing SWDL flashing failed for session " + this.id + " on step " + (i + 1) + ": " + status);
                        this.updateStatus(SessionUpdateStatus.FAILED);
                        throw new CANFirmwareUpdateFailedException(this.id);
                    }
                }

                // A fixed five-second pause follows preparation. An interrupt arriving here only
                // sets the flag, which the transfer loop checks on its first poll.
                sleepKeepingInterrupt(5000);

                // Loop through the retries
                for (int retry = 0; retry < allowedRetries; retry++) {
                    // Start flashing and get updates from it
                    status = 0;
                    // Polls the native call until it returns 100 or more. Each value is stored as
                    // the percentage, so a return of 42 shows as 42 and the final 100 is stored
                    // before the loop exits.
                    while (status < 100) {
                        status = CANUpdateJNI.IterateSWDL(this.busId, this.fileName.toString(), binPath.toString());
                        sleepKeepingInterrupt(1);
                        if (status < 0) {
                            logger.severe("SWDL flashing failed for session " + this.id + " on attempt " + (retry + 1) + ": " + status);
                            this.updateStatus(SessionUpdateStatus.FAILED);
                            throw new CANFirmwareUpdateFailedException(this.id);
                        } else {
                            this.setPercentage(status);
                            Thread.onSpinWait();
                        }
                        // Checked after every poll, so a deleted session stops within one
                        // iteration, leaves SWDL reset, and returns false instead of throwing.
                        if (Thread.currentThread().isInterrupted()) {
                            logger.severe("Flashing SPARKs was interrupted");
                            CANUpdateJNI.ResetSWDL(this.busId);
                            this.updateStatus(SessionUpdateStatus.FAILED);
                            return false;
                        }
                    }

                    // Slows down the iteration
                    sleepKeepingInterrupt(3);
                    // One more native call follows the 100 reading, then a one-second wait, before
                    // asking whether a checksum fail frame remains.
                    CANUpdateJNI.IterateSWDL(this.busId, this.fileName.toString(), binPath.toString());
                    sleepKeepingInterrupt(1000);

                    // Check if there is still a Checksum Fail Frame
                    if (!CANUpdateJNI.SWDLChecksumFailFramePresent(this.busId)) {
                        // Transfer was successful
                        logger.info("Firmware update completed successfully for session " + this.id);
                        // COMPLETED is the state tested after the loop, so breaking here skips the
                        // failure path.
                        updateStatus(SessionUpdateStatus.COMPLETED);
                        break;
                    } else {
                        // Transfer was unsuccessful
                        logger.warning("Checksum failed for session " + this.id + ". Retrying...");
                        // FLASHING is not set again, so this state stays visible during the next
                        // pass. With allowedRetries 3 and a checksum failure on every pass, the
                        // session ends FAILED after the third pass.
                        updateStatus(SessionUpdateStatus.CHECKSUM_FAILED_RETRYING);
                        sleepKeepingInterrupt(1000);
                    }
                }

                // Reset SWDL state
                CANUpdateJNI.ResetSWDL(this.busId);
                // Update failed
                if (this.status != SessionUpdateStatus.COMPLETED) {
                    // Reached in FLASHING when allowedRetries is 0, or in CHECKSUM_FAILED_RETRYING
                    // after the last failed pass; SWDL has already been reset in both cases.
                    logger.severe("Firmware update failed for session " + this.id + " and retries are exhausted");
                    this.updateStatus(SessionUpdateStatus.FAILED);
                    throw new CANFirmwareUpdateFailedException(this.id);
                }
                return true; // Return true if the update was successful
            });
        }

        /**
         * An interrupt (the session deleted mid-flash) is kept as the thread's flag instead of ending
         * the task, so the flashing loop sees it and resets SWDL.
         */
        private static void sleepKeepingInterrupt(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

    }
}
