/*
 * Exposes REST endpoints under /v1/dfu, run on virtual threads, to list the DfuManager's devices
 * and to flash one from an uploaded file. flashDevice copies the upload to a temp file, parses the
 * device from JSON, and runs the flash on a separate thread while the detector marks the device as
 * updating. The request blocks until that thread ends. The temp file is deleted whether the flash
 * succeeds or fails.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.dfu.DfuDevice;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.files.DirectoryManager;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestQuery;

@Path("/v1/dfu")
@RunOnVirtualThread
public class DfuController {
    @Inject
    DfuManager manager;

    @Inject
    DeviceDaemon deviceDaemon;

    @GET
    @Path("/device/list")
    @Success
    public DfuDevice[] listDevices() {
        // The zero-length array only supplies the element type, and an empty device list yields an
        // empty array.
        return manager.listDevices().toArray(new DfuDevice[0]);
    }



    @POST
    @Path("/device/flash")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Success
    @StandardExceptions
    public void flashDevice(@RestForm String device, @RestForm File file, @RestQuery boolean leave) {
        // System.nanoTime in the name keeps concurrent uploads from sharing one temp path, and
        // REPLACE_EXISTING covers a leftover file with the same name.
        var temp = DirectoryManager.getTempDirectory().resolve("dfu-" + System.nanoTime() + ".dfu");
        try {
            Files.copy(file.toPath(), temp, StandardCopyOption.REPLACE_EXISTING);
            System.out.print("File to be written to device" + temp);
            ObjectMapper mapper = new ObjectMapper();
            // The device form field must hold a DfuDevice as JSON. Malformed text throws an
            // IOException subtype, which is wrapped below, and the temp file is still deleted.
            var dfudevice = mapper.readValue(device, DfuDevice.class);

            // The flash runs on a named daemon thread, but join makes the request wait until
            // flashing ends, so the temp file is not deleted mid-flash; its failure fails the request.
            var failure = new java.util.concurrent.atomic.AtomicReference<RuntimeException>();
            Thread thread = new Thread(() -> flashDfuDevice(leave, dfudevice, temp));
            thread.setName("Device flash thread");
            thread.setDaemon(true);
            // A Throwable that is not a RuntimeException is wrapped, so anything the flash throws
            // can be rethrown here unchecked.
            thread.setUncaughtExceptionHandler((t, e) -> failure.set(e instanceof RuntimeException r ? r : new RuntimeException(e)));
            thread.start();
            thread.join();
            if (failure.get() != null) {
                throw failure.get();
            }
        } catch (IOException | InterruptedException e) {
            // I/O and interrupt failures are rethrown unchecked, so the endpoint declares no
            // checked exceptions.
            throw new RuntimeException(e);
        } finally {
            // clean up our temp file
            try {
                // A failed delete is ignored, so it cannot mask the flash result or error already
                // on its way out.
                Files.deleteIfExists(temp);
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * The device is marked as updating during the flash. The mark is removed
     * even if flashDevice throws.
     */
    private void flashDfuDevice(boolean leave, DfuDevice dfudevice, java.nio.file.Path temp) {
        deviceDaemon.getDetector().addDfuUpdatingDevice(dfudevice);
        try {
            manager.flashDevice(dfudevice, temp, leave);
        } finally {
            deviceDaemon.getDetector().removeDfuUpdatingDevice(dfudevice);
        }
    }

}
