/*
 * Registers shutdown listeners. The quarkus.shutdown mapping configures a ShutdownRecorder.
 * setListeners then receives a list holding the logging listener from the runtime logging task,
 * followed by the value the Vert.x HTTP finalizeRouter task published. Both tasks must have run
 * first, because their values are read by key.
 */
package io.quarkus.runner.recorded;

public class ShutdownListenerBuildStep$setupShutdown1533204416
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(
                shutdownConfig);
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(
                runtimeValue);
        // Capacity 2 matches the two listeners added below.
        java.util.ArrayList arrayList = new java.util.ArrayList(2);
        java.lang.Object runtimeValue0;
        runtimeValue0 = $context
                .getValue(
                        "proxykey:LoggingResourceProcessor$setupLoggingRuntimeInit449118732:1");

        // The list keeps insertion order, so the logging listener comes first and the router value
        // second.
        arrayList.add(runtimeValue0);
        java.lang.Object runtimeValue1;
        runtimeValue1 = $context
                .getValue(
                        "proxykey:VertxHttpProcessor$finalizeRouter1664818879:1");

        arrayList.add(runtimeValue1);
        // The boolean flag is passed as the constant false.
        recorder
                .setListeners(arrayList, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
