package com.revrobotics.revui.app;

import com.revrobotics.revui.app.exceptions.NotRunningInConveyor;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.server.BuildConfig;

import dev.hydraulic.conveyor.control.SoftwareUpdateController;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

/**
 * A controller which checks for updates.
 */
@Path("/v1/update")
@RunOnVirtualThread
public class UpdateController {
    // When true, the update UI is triggered when the app exits.
    private static final AtomicBoolean updateOnExit = new AtomicBoolean(false);

    // Marker file written on exit holding the version that scheduled the update. A relaunch shortly
    // afterwards that finds a different version in it exits instead of starting normally.
    private static final String UPDATE_ON_EXIT_MARKER = "update-on-exit";
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final long MARKER_MAX_AGE_MS = 10 * 60 * 1000;

    @APIResponses(@APIResponse(responseCode = "503", description = "app is not running in packaged mode"))
    @POST
    @Path("/")
    public Response checkForUpdates() {
        // getInstance returns null when the app is not running in packaged mode, and that case is
        // reported as a 503.
        SoftwareUpdateController updater = SoftwareUpdateController.getInstance();
        if (updater == null || updater.canTriggerUpdateCheckUI() != SoftwareUpdateController.Availability.AVAILABLE) {
            throw new NotRunningInConveyor();
        }
        boolean upToDate = isUpToDate(updater);

        if (!upToDate) {
            // The update UI is started 100 ms later on a separate timer thread, so this request
            // can return its response first.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    updater.triggerUpdateCheckUI();
                }
            }, 100);
            return Response.ok(new UpdateResponse(false)).build();
        } else {
            return Response.ok(new UpdateResponse(true)).build();
        }
    }

    @APIResponses(@APIResponse(responseCode = "503", description = "app is not running in packaged mode"))
    @GET
    @Path("/")
    public UpdateResponse isUpToDate() {
        SoftwareUpdateController updater = SoftwareUpdateController.getInstance();
        if (updater == null) {
            throw new NotRunningInConveyor();
        }
        return new UpdateResponse(isUpToDate(updater));
    }

    @APIResponses(@APIResponse(responseCode = "503", description = "app is not running in packaged mode"))
    @POST
    @Path("/on-exit")
    public Response scheduleUpdateOnExit() {
        SoftwareUpdateController updater = SoftwareUpdateController.getInstance();
        if (updater == null || updater.canTriggerUpdateCheckUI() != SoftwareUpdateController.Availability.AVAILABLE) {
            throw new NotRunningInConveyor();
        }
        // This only sets a flag. Nothing happens until triggerScheduledUpdateOnExit runs.
        updateOnExit.set(true);
        return Response.ok().build();
    }

    /**
     * If an update on exit was scheduled, writes the marker file and triggers the update UI.
     */
    public static void triggerScheduledUpdateOnExit() {
        // Does nothing unless scheduleUpdateOnExit was called during this run.
        if (!updateOnExit.get()) {
            return;
        }
        SoftwareUpdateController updater = SoftwareUpdateController.getInstance();
        if (updater != null && updater.canTriggerUpdateCheckUI() == SoftwareUpdateController.Availability.AVAILABLE) {
            // Record the running version so the relaunched app can tell that it was updated.
            try {
                // The marker is written before the update UI is triggered. If the write fails, the
                // update still proceeds, but the relaunch check will find no marker.
                Files.writeString(DirectoryManager.getAppStoragePath().resolve(UPDATE_ON_EXIT_MARKER), BuildConfig.APP_VERSION);
            } catch (IOException ignored) {
            }
            updater.triggerUpdateCheckUI();
        }
    }

    /**
     * Deletes the update-on-exit marker if present, and exits the app if the marker is recent and was
     * written by a different version than this one.
     */
    public static void exitIfRelaunchedAfterUpdateOnExit() {
        // Any IO failure is ignored, and startup then continues normally.
        java.nio.file.Path markerPath = DirectoryManager.getAppStoragePath().resolve(UPDATE_ON_EXIT_MARKER);
        try {
            if (!Files.exists(markerPath)) {
                return;
            }
            String scheduledVersion = Files.readString(markerPath).trim();
            long ageMs = System.currentTimeMillis() - Files.getLastModifiedTime(markerPath).toMillis();
            // The marker is deleted before the decision is made, so it affects at most one launch.
            Files.deleteIfExists(markerPath);
            // The app exits only if the marker is under ten minutes old and holds a different
            // version string. A marker written by this same version, or an older marker, is just
            // removed.
            if (ageMs < MARKER_MAX_AGE_MS && !BuildConfig.APP_VERSION.equals(scheduledVersion)) {
                System.out.println("Relaunched by the updater after an update on exit; exiting");
                System.exit(0);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * A missing repository version or a failed check both count as up to date, so an offline app
     * is never pushed to update.
     */
    private boolean isUpToDate(SoftwareUpdateController updater) {
        try {
            SoftwareUpdateController.Version currentVersionOnRepo = updater.getCurrentVersionFromRepository();
            if (currentVersionOnRepo == null) {
                return true;
            }
            // The app is up to date when the repository version is less than or equal to the
            // running version.
            return currentVersionOnRepo.compareTo(updater.getCurrentVersion()) <= 0;
        } catch (SoftwareUpdateController.UpdateCheckException e) {
            return true; // a failed check counts as up to date
        }
    }

    public record UpdateResponse(boolean isUpToDate) {}
}
