/*
 * Builds the execution-context handler for Vert.x from one input that another task publishes.
 * deploy_0 creates a VertxCoreRecorder from the vertx, thread-pool and shutdown mappings. It reads
 * the ignored-keys supplier that the dontPropagateCdiContext task stores under its ":1" key, puts
 * it in a one-element list and passes that list to executionContextHandler. The resulting handler
 * is stored under this task's own ":1" key, so the dontPropagateCdiContext task has to deploy
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        // The array is empty, and deploy_0 ignores it.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] args) {
        // Each task reads these mappings again because each one builds its own recorder.
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        java.lang.Object vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        java.lang.Object threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        java.lang.Object shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        java.lang.Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder((io.quarkus.runtime.RuntimeValue)vertxConfigValue, (io.quarkus.runtime.RuntimeValue)threadPoolConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue);
        // The capacity of 1 matches the single supplier added next, though the list can still
        // grow.
        java.lang.Object handlers = new java.util.ArrayList(1);
        // This key is written by the dontPropagateCdiContext task, and its value goes into the
        // list unchanged.
        java.lang.Object ignoredKeysSupplier = startupContext.getValue("proxykey:VertxCoreProcessor$dontPropagateCdiContext731300267:1");
        ((java.util.Collection)handlers).add(ignoredKeysSupplier);
        // The list holds only that supplier, so the handler is built from the ignored-keys
        // supplier alone.
        java.lang.Object contextHandler = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).executionContextHandler((java.util.List)handlers);
        startupContext.putValue("proxykey:VertxCoreProcessor$createVertxContextHandlers911410617:1", contextHandler);
    }

}
