/*
 * Builds the Vert.x instance at startup and publishes it for later tasks. deploy records the step
 * name and then calls deploy_0. deploy_0 reads three configuration mappings, wraps each in a
 * RuntimeValue and hands them to a VertxCoreRecorder. The recorder first wraps an executor read
 * from the shared StartupContext, then configures Vert.x with that same executor, three empty
 * lists and NORMAL launch mode. The Vert.x object and two suppliers are then stored in the
 * StartupContext under three keys, so any task that reads them must run after this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set before deploy_0 runs, so it is already in place while every step below
        // executes.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        // The array is always empty, and deploy_0 never reads it.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] args) {
        // The cast assumes the MicroProfile config in use is a SmallRyeConfig; getConfigMapping
        // binds the properties under the given prefix to the mapping interface.
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        java.lang.Object vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        java.lang.Object threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        java.lang.Object shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        // The executor wrap that follows runs before configureVertx, so the executor is already
        // wrapped when Vert.x is configured with it.
        java.lang.Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder((io.quarkus.runtime.RuntimeValue)vertxConfigValue, (io.quarkus.runtime.RuntimeValue)threadPoolConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue);
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService)startupContext.getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1"));
        // All three lists are passed to configureVertx empty; this task adds no entries to them.
        java.lang.Object list = new java.util.ArrayList();
        java.lang.Object list1 = new java.util.ArrayList();
        java.lang.Object list2 = new java.util.ArrayList();
        // The value is parsed from a fixed string, so this task always configures Vert.x for
        // NORMAL mode.
        java.lang.Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = (io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // This reads the same key as the wrap above, so the wrapped executor and the one handed to
        // Vert.x come from one entry.
        java.lang.Object executor = (java.util.concurrent.ExecutorService)startupContext.getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1");
        java.lang.Object vertx = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).configureVertx((io.quarkus.runtime.LaunchMode)launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.List)list, (java.util.List)list1, (java.util.List)list2, (java.util.concurrent.ExecutorService)executor);
        // The keys ending in :1, :2 and :3 hold this task's outputs, and a reader must use these
        // exact strings.
        startupContext.putValue("proxykey:VertxCoreProcessor$build216427889:1", vertx);
        // The suppliers are requested only after configureVertx has returned.
        java.lang.Object mainSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).mainSupplier();
        startupContext.putValue("proxykey:VertxCoreProcessor$build216427889:2", mainSupplier);
        java.lang.Object bossSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).bossSupplier();
        startupContext.putValue("proxykey:VertxCoreProcessor$build216427889:3", bossSupplier);
    }

}
