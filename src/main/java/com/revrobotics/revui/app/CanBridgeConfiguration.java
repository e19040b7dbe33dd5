/*
 * Builds the device-communication objects as application-scoped beans for the container to inject.
 * The container calls each producer at most once per application context. deviceDaemon is marked
 * Startup and takes the other four objects as parameters, so creating it at startup also forces
 * the bridge, DFU, gs_usb and adb managers into existence. The CAN bridge producer also registers
 * its bridge in a static holder on CallbackDriver, which code outside the container can then read.
 */
package com.revrobotics.revui.app;

import com.revrobotics.adb.support.AdbBinary;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.ExecutableAdbManager;
import com.revrobotics.adb.support.NoopAdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.slcan.SLCanBridge;
import com.revrobotics.canbridge.socketcan.SocketCanBridge;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.dfu.ExecutableDfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;
import com.revrobotics.device.detection.gsusb.LibUsbGSUsbManager;
import com.revrobotics.first.Systemcore;
import com.revrobotics.revlib.support.CallbackDriver;
import com.revrobotics.revui.app.files.DirectoryManager;

import io.quarkus.runtime.Startup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

import java.nio.file.Path;

/**
 * Produces the {@link CanBridge}, {@link DfuManager}, {@link GSUsbManager}, {@link AdbManager}
 * and {@link DeviceDaemon} singletons for the application.
 */
@ApplicationScoped
public class CanBridgeConfiguration {

    /**
     * Produces an instance of {@link SocketCanBridge} if we're on the systemcore,
     * otherwise {@link SLCanBridge} is used.
     * 
     * @return the application's {@code CanBridge} singleton
     */
    @Produces
    @ApplicationScoped
    public CanBridge canBridge() {
        // The choice is made when the producer runs: a Systemcore host gets SocketCAN, and any
        // other host gets SLCAN.
        final CanBridge bridge = Systemcore.isSystemcore()
            ? new SocketCanBridge()
            : new SLCanBridge();

        // Register the bridge with CallbackDriver's shared holder if none is set yet.
        var holder = CallbackDriver.canBridgeHolder;
        // The producer still returns its own bridge when the holder already has one, so the two
        // can then be different objects. The check and the assignment are also not atomic.
        if (holder.canBridge == null) {
            holder.canBridge = bridge;
        }

        return bridge;
    }

    @Produces
    @ApplicationScoped
    public DfuManager dfuManager() {
        // The DFU manager is rooted at the application's executable directory.
        final Path directory = DirectoryManager.getExecutableDirectory();

        return new ExecutableDfuManager(directory);
    }

    @Produces
    @ApplicationScoped
    public GSUsbManager gsUsbManager() {
        return new LibUsbGSUsbManager();
    }

    @Produces
    @ApplicationScoped
    public AdbManager adbManager() {
        // If no adb binary is available, a no-op manager is returned instead, so consumers always
        // get a manager and never null.
        return AdbBinary.hasAdbBinary()
                ? new ExecutableAdbManager()
                : new NoopAdbManager();
    }

    /**
     * Startup makes the container create this bean eagerly instead of on first injection, which
     * pulls in all four of its dependencies at boot.
     */
    @Startup
    @Produces
    @ApplicationScoped
    public DeviceDaemon deviceDaemon(CanBridge canBridge,
                                     DfuManager dfuManager,
                                     GSUsbManager gsUsbManager,
                                     AdbManager adbManager) 
    {
        // The container supplies the four arguments from the producers above, so the daemon shares
        // the same bridge and manager beans injected elsewhere.
        return new DeviceDaemon(canBridge, dfuManager, gsUsbManager, adbManager);
    }
}
