/*
 * Startup step that takes the Arc container stored by the initialize-container step, turns it into
 * a bean container with an empty listener list, and stores that under its own key. The
 * initialize-container step must run first because its key is read here, and the Hibernate
 * Validator init step later reads this step's result.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // No listeners are added, so the recorder is called with an empty list.
            ArrayList listeners = new ArrayList();
            context.putValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1",
                    recorder.initBeanContainer(
                            (ArcContainer) context.getValue("proxykey:ArcProcessor$initializeContainer643029769:1"),
                            (List) listeners));
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as is, and then nothing is stored under
            // this step's key.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
