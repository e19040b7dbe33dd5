/*
 * Creates the default authentication-failure handler from the deployment value that the
 * setupDeployment task stored under its key with suffix 13. The handler is published under this
 * task's own key with suffix 1. That setupDeployment task must have put its value first.
 */
package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        io.quarkus.runtime.RuntimeValue runtimeValue;
        // The cast requires the entry at suffix 13 to be a RuntimeValue.
        runtimeValue = (io.quarkus.runtime.RuntimeValue) $context
                .getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:13");

        // The boolean argument is passed as the constant false.
        java.lang.Object defaultAuthFailureHandler = recorder
                .defaultAuthFailureHandler(
                        runtimeValue, false);
        $context.putValue(
                "proxykey:ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038:1",
                defaultAuthFailureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
