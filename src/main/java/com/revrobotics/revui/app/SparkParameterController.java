/*
 * Serves a REST API for reading, writing, persisting and resetting SPARK motor controller
 * parameters on a given CAN bus. The device endpoints decode the path descriptor with
 * CanBridgeController.decodeDescriptor and then resolve the controller through getSpark, which
 * throws DeviceNotPresentException or WrongDeviceTypeException before any bus traffic. Reads go
 * through the injected DeviceDaemon's raw CAN bridge with SparkAdvanced, while writes call
 * CANSparkJNI on the device handle. Parameters are found by their numeric id in the
 * SparkParameters enum, not by ordinal position. Requests run on virtual threads, so blocking bus
 * calls stay off the event loop.
 */
package com.revrobotics.revui.app;

import com.revrobotics.PersistMode;
import com.revrobotics.ResetMode;
import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.canbridge.slcan.SLCanBridge;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.jni.CANSparkJNI;
import com.revrobotics.revlib.support.PlainSpark;
import com.revrobotics.revui.app.annotations.ChecksForResponse;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.EnforcesParameterType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.devices.SparkController;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.IllegalParameterType;
import com.revrobotics.revui.app.exceptions.ParameterDoesntExistException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.CanID;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.config.SparkMaxConfig;
import com.revrobotics.spark.parameters.SparkParameters;

import io.quarkus.arc.ClientProxy;
import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.parameters.Parameter;
import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

@Path("/v1/bus/{descriptor}/spark/{uuid}/parameter")
@RunOnVirtualThread
public class SparkParameterController {

    /**
     * Maps each parameter's numeric id to the value read from the device, so clients get the whole
     * table in one response.
     */
    public record AllSparkParameters(Map<Integer, Object> paramTable) {}

    /**
     * Supplies both the device manager used by getSpark and the raw CAN bridge used for reads and
     * resets.
     */
    @Inject
    DeviceDaemon deviceDaemon;

    
    /**
     * Counts the SparkParameters constants; neither the descriptor nor the UUID is inspected and
     * no device is contacted.
     */
    @Success
    @GET
    @Path("/count")
    public int numParameters(
            @RestPath String descriptor,
            @RestPath UUID uuid
    ) {
        return SparkParameters.values().length;
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GET
    @Path("/info/{index}")
    public SparkController.ParameterInfo getParameterInfo(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestPath int index
    ) {
        // The index is matched against each parameter's id, and this method does not look up the
        // device itself.
        var parameter = getParameterByIndex(index);

        if (parameter == null) {
            throw new ParameterDoesntExistException(index);
        } else {
            // Combines the enum constant's name, its numeric id and its data type so clients know
            // how to read and write it.
            return new SparkController.ParameterInfo(
                parameter.name(),
                parameter.value,
                parameter.type
            );
        }
    }

    @GET
    @Path("/value")
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @ChecksForResponse
    public Object getParameterValue(
        @RestPath String descriptor,
        @RestPath UUID uuid,
        @RestQuery int index
    ) {
        // The descriptor arrives encoded in the URL path and must be decoded before the device
        // manager or bridge can use it.
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);

        var parameter = getParameterByIndex(index);
        // An unknown index is rejected before any device lookup, so a bad index never causes bus
        // traffic.
        if (parameter == null) {
            throw new ParameterDoesntExistException(index);
        } else {
            SparkBase device = getSpark(decodedDescriptor, uuid);
            // getSpark returns a SparkBase, and the cast assumes the device manager hands back a
            // PlainSpark, otherwise it throws ClassCastException.
            var spark = (PlainSpark) device;
            try {
                return readParameterValue(decodedDescriptor, spark, parameter);
            } catch (IllegalStateException e) {
                throw new ActionFailedException();
            }
        }
    }

    /**
     * Runs the read inside doWithRawCanBridge, which supplies the bridge and bus, and picks the
     * SparkAdvanced reader from the parameter's declared type.
     */
    private Object readParameterValue(String decodedDescriptor, PlainSpark spark, SparkParameters parameter) {
        return deviceDaemon.doWithRawCanBridge(decodedDescriptor, (bridge, bus) -> {
            return switch(parameter.type) {
                case UINT32 -> {
                    var result = SparkAdvanced.readParameterInt32(bridge, bus, spark.getDeviceId(), parameter.value);
                    // Unsigned values arrive in a signed int, so they are widened without sign
                    // extension; a raw -1 (all bits set) becomes 4294967295.
                    yield Integer.toUnsignedLong(result);
                }
                case INT32 -> SparkAdvanced.readParameterInt32(bridge, bus, spark.getDeviceId(), parameter.value);
                case FLOAT -> SparkAdvanced.readParameterFloat(bridge, bus, spark.getDeviceId(), parameter.value);
                case BOOL -> SparkAdvanced.readParameterBool(bridge, bus, spark.getDeviceId(), parameter.value);
                // Any other type raises IllegalArgumentException, which the IllegalStateException
                // handlers in the callers do not catch.
                default -> throw new IllegalArgumentException("Type was unknown");
            };
        });
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @ChecksForResponse
    @GET
    @Path("/value/all")
    public AllSparkParameters allParameters(
        @RestPath String descriptor,
        @RestPath UUID uuid
    ) {
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Keyed by parameter id, matching the ids that getParameterValue accepts as its index.
        Map<Integer, Object> paramValues = new HashMap<>();

        SparkBase device = getSpark(decodedDescriptor, uuid);
        PlainSpark spark = (PlainSpark) device;

        try {
            // Parameters are read one at a time in enum order; the first IllegalStateException
            // aborts the whole loop, so no partial table is returned.
            for (var parameter : SparkParameters.values()) {
                var value = readParameterValue(decodedDescriptor, spark, parameter);
                paramValues.put(parameter.value, value);
            }
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }

        return new AllSparkParameters(paramValues);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @EnforcesParameterType
    @POST
    @Path("/value")
    public void setParameterValue(
        @RestPath String descriptor,
        @RestPath UUID uuid,
        @RestQuery int index,
        @Parameter(schema=@Schema(oneOf={Integer.class, Float.class, Boolean.class})) String value
    ) {
        // The value is the raw request body string, parsed later according to the parameter's
        // type.
        var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var parameter = getParameterByIndex(index);
        if(parameter == null) {
            throw new ParameterDoesntExistException(index);
        }
        var device = getSpark(decodedDescriptor, uuid);
        var spark = (PlainSpark) device;
        try {
            // A NumberFormatException from parsing is reported as IllegalParameterType for this
            // index; BOOL never fails this way, because any text other than "true" parses as
            // false.
            setSparkParameterByIndex(index, value, parameter, spark);
        } catch (NumberFormatException e) {
            throw new IllegalParameterType(index);
        }
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/burn")
    public void burnFlash(
        @RestPath String descriptor,
        @RestPath UUID uuid
    ) {
        var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);

        var spark = getSpark(decodedDescriptor, uuid);
        // An empty config with no reset and with persistence asks configure to save the device's
        // current parameters to flash.
        spark.configure(
            new SparkMaxConfig(),
            ResetMode.kNoResetSafeParameters, 
            PersistMode.kPersistParameters
        );
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/reset/safe") 
    public void resetSafe(
        @RestPath String descriptor,
        @RestPath UUID uuid
    ) {
        var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);

        var spark = getSpark(decodedDescriptor, uuid);
        // Restores safe parameters to defaults without persisting, so flash keeps its previous
        // contents until burnFlash is called.
        spark.configure(
                new SparkMaxConfig(),
                ResetMode.kResetSafeParameters,
                PersistMode.kNoPersistParameters
        );
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/reset/all")
    public boolean resetAll(
        @RestPath String descriptor,
        @RestPath UUID uuid
    ) {
        var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
 
        // The device is resolved first so a missing or non-SPARK device fails before the reset;
        // only its device id is then used.
        var spark = getSpark(decodedDescriptor, uuid);

        // doWithRawCanBridge returns Object, so the reset's boolean result is unboxed here.
        return (boolean) deviceDaemon.doWithRawCanBridge(decodedDescriptor, (canBridge, bus) -> {
            var result = SparkAdvanced.fullFactoryResetWithRetries(canBridge, bus, spark.getDeviceId());
            // The bridge handed in is the CDI client proxy, so the bean behind it is tested.
            if (ClientProxy.unwrap(canBridge) instanceof SLCanBridge slCanBridge) {
                // Reopen the SLCAN bridge's ports after the factory reset.
                slCanBridge.openPorts();
            }
            return result;
        });
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/canid")
    public UUID setCanId(
        @RestPath String descriptor,
        @RestPath UUID uuid,
        @CanID int canId
    ) {
        var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getSpark(decodedDescriptor, uuid);

        var spark = (PlainSpark) device;
        // The index argument only appears in the default branch's error, and kCANID's type decides
        // how the text is parsed back; for example, an ID of 5 becomes "5" and is written as 5.
        setSparkParameterByIndex(0 /* unused */, String.valueOf(canId), SparkParameters.kCANID, spark);

        // The device's UUID is derived from its new CAN ID.
        return Detector.deviceUUID(canId, DeviceType.MOTOR_CONTROLLER, Manufacturer.REV);
    } 
    
    /**
     * Parses the text according to the parameter's type and writes it through the native handle;
     * the index only identifies the parameter in the IllegalParameterType error.
     */
    private static void setSparkParameterByIndex(int index, String value, SparkParameters parameter, PlainSpark spark) {
        switch(parameter.type) {
        case UINT32: {
            // parseUnsignedInt keeps the 32-bit pattern: "4294967295" becomes -1 in the int, while
            // "-1" throws NumberFormatException.
            int i = Integer.parseUnsignedInt(value);
            CANSparkJNI.c_Spark_SetParameterUint32(spark.getHandle(), parameter.value, i);
            break;
        }
        case INT32: {
            int i = Integer.parseInt(value);
            CANSparkJNI.c_Spark_SetParameterInt32(spark.getHandle(), parameter.value, i);
            break;
        }
        case FLOAT: {
            float f = Float.parseFloat(value);
            CANSparkJNI.c_Spark_SetParameterFloat32(spark.getHandle(), parameter.value, f);
            break;
        }
        case BOOL: {
            // parseBoolean is case-insensitive and returns false for null or any other text, so a
            // BOOL write never throws.
            boolean b = Boolean.parseBoolean(value);
            CANSparkJNI.c_Spark_SetParameterBool(spark.getHandle(), parameter.value, b);
            break;
        }
        default:
            // Types without a matching native setter are rejected as an illegal parameter type.
            throw new IllegalParameterType(index);
        }
    }

    /**
     * Scans the enum linearly by numeric id, returning the first match or null when no constant
     * has that id.
     */
    private SparkParameters getParameterByIndex(int index) {
        var parameterArr = SparkParameters.values();
        for(SparkParameters p : parameterArr) {
            if(p.value == index) {
                return p;
            }
        }
        return null;
    }

    /**
     * Resolves in two steps: the detected CAN device by descriptor and UUID, validated by
     * throwIfNeeded, then the RevLib SparkBase for it; a null SparkBase is also reported as not
     * present.
     */
    private SparkBase getSpark(String descriptor, UUID uuid) {
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(device, uuid); 
        SparkBase result = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getSpark(device);
        if(result == null) {
            throw new DeviceNotPresentException(uuid);
        }
        return result;
    }

    /**
     * A null device means nothing was detected under that UUID, while a null or non-SPARK type
     * means the UUID belongs to another kind of device.
     */
    private void throwIfNeeded(FRCCanDevice device, UUID uuid) {
        if(device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        if(device.type() == null || !device.type().isSPARK()) {
            throw new WrongDeviceTypeException();
        }
    }
}
