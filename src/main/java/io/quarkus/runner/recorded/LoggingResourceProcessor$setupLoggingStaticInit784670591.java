/*
 * Static-init logging task: it reads only the quarkus.log build-time mapping, builds a
 * LoggingSetupRecorder whose two runtime slots are empty RuntimeValue holders, and calls
 * initializeLoggingForImageBuild. Nothing is published on the StartupContext, so no later task
 * reads a result from it.
 */
package io.quarkus.runner.recorded;

public class LoggingResourceProcessor$setupLoggingStaticInit784670591 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.runtime.logging.LogBuildTimeConfig buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        // Runtime config is not bound in this phase, so both holders are created without a value.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.RuntimeValue runtimeValue0 = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                buildTimeConfig, runtimeValue, runtimeValue0);
        recorder.initializeLoggingForImageBuild();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
