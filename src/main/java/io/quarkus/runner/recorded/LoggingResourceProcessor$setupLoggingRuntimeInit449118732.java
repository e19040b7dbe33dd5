/*
 * Startup task that initializes runtime logging. It reads the quarkus.log build-time and runtime
 * mappings and the quarkus.console runtime mapping from the active SmallRye config, wraps the
 * runtime ones in RuntimeValue holders, and gives them to a LoggingSetupRecorder. deploy records
 * the step name on the StartupContext and delegates to deploy_0. deploy_0 calls initializeLogging
 * with empty component and handler collections and the value the banner task stored earlier. The
 * listener that call returns is published under this task's own proxy key, so the banner task's
 * value must be in the context before this task runs.
 */
package io.quarkus.runner.recorded;

public class LoggingResourceProcessor$setupLoggingRuntimeInit449118732 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // $quarkus$createArray returns an empty array, so deploy_0 gets no extra data and does not
        // read $data.
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        // Each mapping is looked up by interface and prefix; the same quarkus.log prefix backs
        // both the build-time and the runtime logging mapping.
        io.quarkus.runtime.logging.LogBuildTimeConfig buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        io.quarkus.runtime.logging.LogRuntimeConfig runtimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log");
        io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, "quarkus.console");
        // Only the runtime-phase configs are wrapped in RuntimeValue; the build-time config goes
        // to the recorder constructor directly.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(
                runtimeConfig);
        io.quarkus.runtime.RuntimeValue runtimeValue0 = new io.quarkus.runtime.RuntimeValue(
                consoleRuntimeConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                buildTimeConfig, runtimeValue, runtimeValue0);
        io.quarkus.runtime.logging.DiscoveredLogComponents discoveredComponents = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        // No named filter classes are registered, so the filter-name lookup starts as an empty
        // map.
        discoveredComponents.setNameToFilterClass(java.util.Collections.emptyMap());
        // The map and the seven lists are passed to initializeLogging empty; nothing is added to
        // them before the call.
        java.util.Map map = new java.util.LinkedHashMap();
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.util.ArrayList arrayList0 = new java.util.ArrayList();
        java.util.ArrayList arrayList1 = new java.util.ArrayList();
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        java.util.ArrayList arrayList3 = new java.util.ArrayList();
        java.util.ArrayList arrayList4 = new java.util.ArrayList();
        java.util.ArrayList arrayList5 = new java.util.ArrayList();
        io.quarkus.runtime.RuntimeValue runtimeValue1;
        // Reads the value the banner task published under its key; the cast requires that entry to
        // be a RuntimeValue.
        runtimeValue1 = (io.quarkus.runtime.RuntimeValue) $context
                .getValue("proxykey:BannerProcessor$recordBanner921118789:1");

        // The launch mode is resolved by name to LaunchMode.NORMAL.
        io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownListener = recorder.initializeLogging(
                discoveredComponents, map,
                false, null, arrayList, arrayList0, arrayList1, arrayList2, arrayList3, arrayList4,
                arrayList5, runtimeValue1, mode, true);
        // The shutdown task reads this key back and puts the listener first in its listener list.
        $context.putValue("proxykey:LoggingResourceProcessor$setupLoggingRuntimeInit449118732:1",
                shutdownListener);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
