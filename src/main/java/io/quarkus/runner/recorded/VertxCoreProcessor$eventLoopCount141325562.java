/*
 * Computes the Vert.x event-loop thread count and publishes it. deploy sets the step name and
 * calls deploy_0. deploy_0 reads the vertx, thread-pool and shutdown mappings, wraps each in a
 * RuntimeValue, builds a VertxCoreRecorder and calls calculateEventLoopThreads. The result is
 * stored under this task's ":1" key. The task reads nothing from the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // The array is always empty.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] args) {
        // The vertx mapping is read first, but all three are needed because the recorder
        // constructor takes all three values.
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        java.lang.Object vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        java.lang.Object threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        java.lang.Object shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        java.lang.Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder((io.quarkus.runtime.RuntimeValue)vertxConfigValue, (io.quarkus.runtime.RuntimeValue)threadPoolConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue);
        // The count is held as an Object, so a reader of this key must cast it to the type that
        // calculateEventLoopThreads returns.
        java.lang.Object eventLoopThreads = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).calculateEventLoopThreads();
        // The count is computed once here, and later tasks share the stored value instead of
        // calling the recorder again.
        startupContext.putValue("proxykey:VertxCoreProcessor$eventLoopCount141325562:1", eventLoopThreads);
    }

}
