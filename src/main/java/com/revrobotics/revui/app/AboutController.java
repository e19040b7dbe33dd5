/*
 * Serves read-only application facts under /v1/about, each from its own GET endpoint running on a
 * virtual thread. The endpoints give the version string, the build timestamp, a fixed list of
 * supported devices and whether the host is a Systemcore. None of the methods keeps per-request
 * state, so the controller can be shared across concurrent requests.
 */
package com.revrobotics.revui.app;

import com.revrobotics.first.Systemcore;
import com.revrobotics.revui.server.BuildConfig;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

import java.util.List;

@Path("/v1/about")
@RunOnVirtualThread
public class AboutController {

    /**
     * Built once, when the class is initialized, as an unmodifiable List.of list that callers
     * cannot alter. Null product numbers are allowed because they are record components rather
     * than list elements, and List.of rejects only null elements.
     */
    private static final List<SupportedDevice> supportedDevices = List.of(
        new SupportedDevice("REV Control Hub", "REV-31-1595", true),
        new SupportedDevice("REV Driver Hub", "REV-31-1596", true),
        new SupportedDevice("REV Expansion Hub", "REV-31-1153", true),
        new SupportedDevice("Android Phones", null, true),
        new SupportedDevice("REV SPARK MAX", "REV-11-2158", true),
        new SupportedDevice("REV SPARK Flex", "REV-11-2159", true),
        new SupportedDevice("REV Power Distribution Hub", "REV-11-1850", true),
        new SupportedDevice("REV Pneumatic Hub", "REV-11-1852", true),
        new SupportedDevice("REV Servo Hub", "REV-11-1855", true),
        new SupportedDevice("REV MAXSpline Encoder", "REV-11-9008", true),
        new SupportedDevice("REV CAN Encoder Adapter", null, true),
        new SupportedDevice("A301", "REV-41-2714", true)
    );

    @GET
    @Path("version")
    public String version() {
        return BuildConfig.APP_VERSION;
    }

    @GET
    @Path("build-time")
    public long buildTime() {
        // Returns the long constant exactly as BuildConfig defines it, with no conversion or
        // formatting.
        return BuildConfig.BUILD_TIME;
    }

    @GET
    @Path("supported-devices")
    public List<SupportedDevice> getSupportedDevices() {
        // Hands out the shared list itself rather than a copy, which works only because List.of
        // lists reject modification.
        return supportedDevices;
    }


    @GET
    @Path("is-systemcore")
    public boolean isSystemcore() {
        return Systemcore.isSystemcore();
    }

    /**
     * Every entry in the list above sets isSupported to true. productNumber is null for entries
     * that have no part number.
     */
    public record SupportedDevice(String deviceName, String productNumber, boolean isSupported) {}
}
