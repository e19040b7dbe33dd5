/*
 * Publishes the recorder's ignored-Arc-context-keys supplier for the context-handler task.
 * deploy_0 builds a VertxCoreRecorder from the vertx, thread-pool and shutdown mappings, calls
 * getIgnoredArcContextKeysSupplier and stores the result under this task's ":1" key. The
 * createVertxContextHandlers task reads that exact key and adds the value to its handler list, so
 * this task must deploy before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        // The argument array is empty, and deploy_0 does not use it.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] args) {
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        java.lang.Object vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        java.lang.Object threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        java.lang.Object shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        // A fresh recorder is built here, so no recorder state is shared with the other tasks.
        java.lang.Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder((io.quarkus.runtime.RuntimeValue)vertxConfigValue, (io.quarkus.runtime.RuntimeValue)threadPoolConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue);
        // The supplier itself is stored, not a value taken from it, so the keys are produced only
        // when a reader calls it.
        java.lang.Object ignoredKeysSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).getIgnoredArcContextKeysSupplier();
        // This string must match the key read in createVertxContextHandlers character for
        // character, or that task looks up a different entry.
        startupContext.putValue("proxykey:VertxCoreProcessor$dontPropagateCdiContext731300267:1", ignoredKeysSupplier);
    }

}
