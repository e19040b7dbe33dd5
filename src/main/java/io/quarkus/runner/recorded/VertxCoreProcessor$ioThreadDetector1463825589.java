/*
 * Publishes the recorder's IO-thread detector under this task's ":1" key. Unlike the other tasks,
 * deploy_0 reads no configuration mappings. The recorder gets three RuntimeValues made with the
 * no-argument constructor, and then detector() is called and its result is stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        // The empty array is passed to deploy_0, which ignores it.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] args) {
        // The detector needs no configuration, so the recorder gets empty values
        java.lang.Object vertxConfigValue = new io.quarkus.runtime.RuntimeValue();
        java.lang.Object threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue();
        java.lang.Object shutdownConfigValue = new io.quarkus.runtime.RuntimeValue();
        java.lang.Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder((io.quarkus.runtime.RuntimeValue)vertxConfigValue, (io.quarkus.runtime.RuntimeValue)threadPoolConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue);
        // Only detector() is called on this recorder, and the recorder is dropped afterwards; just
        // the detector leaves the method, through the context.
        java.lang.Object detector = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).detector();
        // The detector is stored as an Object and must be cast back by any reader of this key.
        startupContext.putValue("proxykey:VertxCoreProcessor$ioThreadDetector1463825589:1", detector);
    }

}
