/*
 * Serves CAN bus discovery and latest-message reads over HTTP GET under /v1/canbridge, running
 * requests on virtual threads. A bus appears in URLs as its descriptor in unpadded URL-safe
 * Base64, which getDevices emits and the message endpoints decode before lookup. Every endpoint
 * rescans buses through the injected bridge first.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

@Path("/v1/canbridge")
@RunOnVirtualThread
public class CanBridgeController {
    @Inject CanBridge bridge;

    @GET
    @Path("/bus/count")
    public int getNumDevices() {
        // The count is the return value of scanForBuses itself.
        return bridge.scanForBuses();
    }
    @GET
    @Path("/bus/all")
    public String[] getDevices() {
        bridge.scanForBuses();
        ArrayList<String> result = new ArrayList<>();
        for (CanBus bus : bridge.getBuses()) {
            // Example: descriptor "ab" has UTF-8 bytes 61 62 and Base64 "YWI=", and is sent as
            // "YWI". The URL-safe alphabet has no '/', so the result stays a single path segment.
            String encodedDescriptor = Base64.getUrlEncoder().withoutPadding().encodeToString(bus.descriptor().getBytes(StandardCharsets.UTF_8));
            result.add(encodedDescriptor);
        }
        return result.toArray(String[]::new);
    }
    @GET
    @Path("/bus/{descriptor}/message/latest")
    public CanMessage getLatestMessage(@RestPath String descriptor) {
        // Input that isn't URL-safe Base64 makes decode throw IllegalArgumentException; padding
        // may be present or absent.
        var decodedDescriptor = new String(Base64.getUrlDecoder().decode(descriptor.getBytes()), StandardCharsets.UTF_8);
        bridge.scanForBuses();
        var bus = bridge.getBusOrNull(decodedDescriptor);
        // An unknown descriptor gives a null result, not an exception.
        if (bus == null) return null;
        return bridge.getLatestMessage(bus);
    }
    @GET
    @Path("/bus/{descriptor}/message/latest/all")
    public CanMessage[] getLatestMessages(@RestPath String descriptor, @RestQuery int maxAge) {
        var decodedDescriptor = new String(Base64.getUrlDecoder().decode(descriptor.getBytes()), StandardCharsets.UTF_8);
        bridge.scanForBuses();
        var bus = bridge.getBusOrNull(decodedDescriptor);
        if (bus == null) return null;
        return bridge.getLatestMessages(bus, maxAge);
    }


    public static String decodeDescriptor(String descriptor) {
        return new String(Base64.getUrlDecoder().decode(descriptor.getBytes()), StandardCharsets.UTF_8);
    }

    /**
     * Produces the same unpadded URL-safe form that getDevices emits; DetectionWebsocketHandler
     * uses it for device-tree descriptors.
     */
    public static String encodeDescriptor(String descriptor) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(descriptor.getBytes());
    }
}
