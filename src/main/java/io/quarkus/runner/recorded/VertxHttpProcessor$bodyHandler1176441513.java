/*
 * Creates the HTTP request body handler at startup and publishes it for later steps. deploy names
 * the step on the shared context and then calls deploy_0. deploy_0 reads five configuration
 * mappings, wraps the three runtime ones and the context's value registry in RuntimeValue holders,
 * and builds a VertxHttpRecorder from them. It stores the result of createBodyHandler under this
 * task's proxy key, where the router finalization task reads it.
 */
package io.quarkus.runner.recorded;

import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        // Build-time and runtime HTTP settings share the quarkus.http prefix but are read as
        // separate mapping types. The cast needs the active Config to be a SmallRyeConfig;
        // otherwise a ClassCastException stops startup.
        Object arg0 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object arg1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object arg2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object arg3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        Object arg4 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        Object arg5 = context.getValue("io.quarkus.value.registry.ValueRegistry");
        // The recorder takes its runtime settings and the registry as RuntimeValue holders, while
        // the two build-time mappings go in directly, in constructor order.
        io.quarkus.runtime.RuntimeValue arg6 = new io.quarkus.runtime.RuntimeValue(arg2);
        io.quarkus.runtime.RuntimeValue arg7 = new io.quarkus.runtime.RuntimeValue(arg3);
        io.quarkus.runtime.RuntimeValue arg8 = new io.quarkus.runtime.RuntimeValue(arg4);
        io.quarkus.runtime.RuntimeValue arg9 = new io.quarkus.runtime.RuntimeValue(arg5);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) arg0, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) arg1, (io.quarkus.runtime.RuntimeValue) arg6, (io.quarkus.runtime.RuntimeValue) arg7, (io.quarkus.runtime.RuntimeValue) arg8, (io.quarkus.runtime.RuntimeValue) arg9);
        Object returnValue = instance.createBodyHandler();
        // VertxHttpProcessor$finalizeRouter reads exactly this key as its body handler, so this
        // task has to run before that one.
        context.putValue("proxykey:VertxHttpProcessor$bodyHandler1176441513:1", returnValue);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
