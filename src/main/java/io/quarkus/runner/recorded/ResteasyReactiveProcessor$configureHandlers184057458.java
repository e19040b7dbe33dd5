/*
 * Configures the RESTEasy Reactive handlers at runtime init. deploy_0 reads the quarkus.rest and
 * quarkus.http mappings and wraps them for a ResteasyReactiveRuntimeRecorder. It then builds a map
 * from the RuntimeConfiguration SPI class to the object the runtimeConfiguration task published.
 * That map goes to configureHandlers together with the setupDeployment value at suffix 13, so both
 * of those tasks must run first. Any throwable, including a checked ClassNotFoundException from
 * Class.forName, is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$configureHandlers184057458
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        try {
            io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig resteasyReactiveServerRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                    .getConfig())
                    .getConfigMapping(
                            io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
            io.quarkus.vertx.http.runtime.VertxHttpConfig vertxHttpConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                    .getConfig())
                    .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
            io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(
                    resteasyReactiveServerRuntimeConfig);
            io.quarkus.runtime.RuntimeValue runtimeValue0 = new io.quarkus.runtime.RuntimeValue(
                    vertxHttpConfig);
            io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(
                    runtimeValue, runtimeValue0);
            java.util.Map map = new java.util.HashMap();
            java.lang.Class relection;
            // The SPI class is loaded by name, with initialization, through the thread context
            // class loader, so it must be visible there; otherwise Class.forName throws and the
            // error escapes via sneakyThrow.
            relection = Class.forName(
                    "org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true,
                    Thread.currentThread().getContextClassLoader());
            java.lang.Object runtimeValue1;
            runtimeValue1 = $context
                    .getValue(
                            "proxykey:ResteasyReactiveProcessor$runtimeConfiguration1367520872:1");

            // Keying by Class lets configureHandlers find the runtime configuration by its SPI
            // type; the map holds exactly this one entry.
            map.put(relection, runtimeValue1);
            io.quarkus.runtime.RuntimeValue runtimeValue2;
            runtimeValue2 = (io.quarkus.runtime.RuntimeValue) $context
                    .getValue(
                            "proxykey:ResteasyReactiveProcessor$setupDeployment944680882:13");

            recorder.configureHandlers(runtimeValue2, map);
        } catch (java.lang.Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only lets Java treat this
            // catch branch as ending abruptly.
            throw sneakyThrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings(value = "unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
            java.lang.Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown, whether it
        // is checked or unchecked.
        throw (T) throwable;
    }
}
