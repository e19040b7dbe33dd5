/*
 * Builds the HTTP router early in startup. It reads five config mappings and wraps the runtime
 * ones in RuntimeValue. It hands them, with the value registry, to a VertxHttpRecorder. The router
 * is built from the Vert.x supplier that the core Vert.x task stored under its proxy key, so that
 * task must have deployed first or the lookup yields nothing usable. Both results go into the
 * shared StartupContext under this task's keys ending in :1 and :2, where later tasks read them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    /**
     * Records the build step name before doing any work, so anything reported during deploy_0 is
     * tied to this step; the parameter array passed along is always empty.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        Object configProvider;
        // The build-time and runtime HTTP mappings share the prefix quarkus.http, and
        // quarkus.management is shared the same way below; the class argument picks which mapping
        // type is returned.
        configProvider = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                "quarkus.http");
        Object configProvider2;
        configProvider2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                "quarkus.management");
        Object configProvider3;
        configProvider3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        Object configProvider4;
        configProvider4 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                "quarkus.management");
        Object configProvider5;
        configProvider5 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        Object valueRegistry;
        valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        VertxHttpRecorder vertxHttpRecorder;
        // The two build-time mappings are passed as they are, while the three runtime mappings and
        // the registry are each wrapped in a RuntimeValue.
        vertxHttpRecorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) configProvider,
                (ManagementInterfaceBuildTimeConfig) configProvider2, new RuntimeValue(configProvider3),
                new RuntimeValue(configProvider4), new RuntimeValue(configProvider5),
                new RuntimeValue(valueRegistry));

        // Key :1 has to be stored before the next statement, because that statement reads it back
        // from the context to build the Mutiny router.
        context.putValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1",
                vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey:VertxCoreProcessor$build216427889:1")));
        // The Mutiny router wraps the router stored just above
        context.putValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:2", vertxHttpRecorder
                .createMutinyRouter((RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
