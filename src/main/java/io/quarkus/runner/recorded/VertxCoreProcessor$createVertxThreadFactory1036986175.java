/*
 * Creates the thread factory for Vert.x and publishes it through the StartupContext. deploy sets
 * the step name and calls deploy_0. deploy_0 reads the vertx, thread-pool and shutdown mappings,
 * wraps them in RuntimeValues for a new VertxCoreRecorder and asks it for a thread factory for
 * NORMAL launch mode. The factory is stored under this task's ":1" key. The task reads no values
 * from the context, so it needs no output from other tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        // The array is always empty and is passed along unused.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] args) {
        // The cast to SmallRyeConfig is needed because getConfigMapping is a SmallRye method, not
        // part of the MicroProfile Config interface.
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        java.lang.Object vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        java.lang.Object threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        java.lang.Object shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        java.lang.Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder((io.quarkus.runtime.RuntimeValue)vertxConfigValue, (io.quarkus.runtime.RuntimeValue)threadPoolConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue);
        // As in the build task, the mode is fixed to NORMAL; valueOf throws
        // IllegalArgumentException for a name that is not a constant.
        java.lang.Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The factory depends on the launch mode passed here and on whatever the recorder took
        // from the three mappings.
        java.lang.Object threadFactory = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).createThreadFactory((io.quarkus.runtime.LaunchMode)launchMode);
        // The factory is stored as a plain Object, so the task that reads it must cast it back.
        startupContext.putValue("proxykey:VertxCoreProcessor$createVertxThreadFactory1036986175:1", threadFactory);
    }

}
