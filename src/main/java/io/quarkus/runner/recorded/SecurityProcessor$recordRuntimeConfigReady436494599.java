/*
 * Tells the security check recorder that runtime configuration is ready by calling
 * setRuntimeConfigReady on a new recorder; the task neither reads nor publishes anything on the
 * StartupContext.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$recordRuntimeConfigReady436494599
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("SecurityProcessor.recordRuntimeConfigReady");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        recorder.setRuntimeConfigReady();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
