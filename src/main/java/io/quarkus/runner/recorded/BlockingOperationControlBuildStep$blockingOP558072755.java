/*
 * Startup step that puts the IO-thread detector stored by a Vert.x core step into a one-element
 * list and passes it to the blocking-operation recorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        // Capacity 1 matches the single detector added next.
        ArrayList detectors = new ArrayList(1);
        detectors.add(context.getValue("proxykey:VertxCoreProcessor$ioThreadDetector1463825589:1"));
        // Nothing is stored in the context, so later steps depend only on what control does inside
        // the recorder.
        recorder.control((List) detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
