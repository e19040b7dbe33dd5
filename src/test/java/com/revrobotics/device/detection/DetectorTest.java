/*
 * Checks that the Detector keeps a DFU device marked as updating even after the DFU listing loses
 * it, and reports it as removed on the first scan after the mark is cleared. A stub DfuManager
 * returns whatever list the AtomicReference holds, so the test decides what each iterate call
 * sees, and a DEVICES_DETECTED callback queues each non-empty removal list.
 */
package com.revrobotics.device.detection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.revrobotics.adb.support.NoopAdbManager;
import com.revrobotics.canbridge.slcan.SLCanBridge;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.dfu.DfuDevice;
import com.revrobotics.device.detection.dfu.DfuManager;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class DetectorTest {
    static {
        // The detector's wifi Control Hub ping goes to this machine.
        System.setProperty("revui.hub.address", "127.0.0.1");
    }

    @Test
    void aDfuDeviceMarkedAsUpdatingStaysWhileItIsNotListed() throws Exception {
        var stm32 = new DfuDevice(0x0483, 0xDF11, 0x2200, 1, 1, 0, "1-1", 0, "@Internal Flash", "SER1");
        var listed = new AtomicReference<List<DfuDevice>>(List.of(stm32));
        DfuManager dfu = new DfuManager() {
            public List<DfuDevice> listDevices() {
                return listed.get();
            }

            public void flashDevice(DfuDevice device, Path file, boolean leave) {
            }
        };
        var detector = new Detector(new SLCanBridge(), dfu, List::of, new NoopAdbManager());
        BlockingQueue<List<DeviceTree>> removed = new LinkedBlockingQueue<>();
        // Only scans that remove something are queued, so an empty queue means nothing was
        // dropped.
        detector.addScanCallback(Detector.DetectorStage.DEVICES_DETECTED, (all, add, rem, changed) -> {
            if (!rem.isEmpty()) removed.add(rem);
        });
        // An empty frame map means no CAN device appears; only the DFU listing changes between
        // scans.
        var noFrames = new AllCanFrames(Map.of());
        // This first scan finds the device while it is listed, so there is something to lose
        // later.
        detector.iterate(noFrames);

        detector.addDfuUpdatingDevice(stm32);
        listed.set(List.of());
        detector.iterate(noFrames);
        // Waiting one second with no removal stands for "the device stays" across a scan where it
        // is not listed.
        assertNull(removed.poll(1, TimeUnit.SECONDS));

        detector.removeDfuUpdatingDevice(stm32);
        detector.iterate(noFrames);
        // Once the mark is cleared the same empty listing removes it, and the removed tree is
        // named by the serial "SER1".
        assertEquals("SER1", removed.poll(5, TimeUnit.SECONDS).getFirst().descriptor());
    }
}
