/*
 * Produces the RESTEasy Reactive runtime configuration object. It reads the quarkus.rest and
 * quarkus.http mappings and wraps each in a RuntimeValue for a ResteasyReactiveRuntimeRecorder. It
 * then calls runtimeConfiguration with the deployment value that setupDeployment published under
 * suffix 13. The result is published under this task's key with suffix 1. configureHandlers reads
 * that key back and files the result under the RuntimeConfiguration class, so this task has to run
 * before that one.
 */
package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig resteasyReactiveServerRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(
                        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        // Both mappings are fetched from ConfigProvider.getConfig() in the same way
        // configureHandlers fetches them, but the recorder built here is a separate instance from
        // the one in that task.
        io.quarkus.vertx.http.runtime.VertxHttpConfig vertxHttpConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(
                resteasyReactiveServerRuntimeConfig);
        io.quarkus.runtime.RuntimeValue runtimeValue0 = new io.quarkus.runtime.RuntimeValue(
                vertxHttpConfig);
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(
                runtimeValue, runtimeValue0);
        io.quarkus.runtime.RuntimeValue runtimeValue1;
        runtimeValue1 = (io.quarkus.runtime.RuntimeValue) $context
                .getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:13");

        // The result is kept as Object; configureHandlers puts it into its map without a cast.
        java.lang.Object runtimeConfiguration = recorder
                .runtimeConfiguration(runtimeValue1);
        $context.putValue(
                "proxykey:ResteasyReactiveProcessor$runtimeConfiguration1367520872:1", runtimeConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
