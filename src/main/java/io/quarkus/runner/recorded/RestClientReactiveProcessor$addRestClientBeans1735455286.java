/*
 * Configures the reactive REST client recorder: it registers an empty set of blocking class names,
 * then passes it the shared shutdown context through cleanUp.
 */
package io.quarkus.runner.recorded;

public class RestClientReactiveProcessor$addRestClientBeans1735455286
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("RestClientReactiveProcessor.addRestClientBeans");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.rest.client.reactive.runtime.RestClientRecorder recorder = new io.quarkus.rest.client.reactive.runtime.RestClientRecorder();
        // The set stays empty, so no client class is marked blocking.
        java.util.Set set = new java.util.HashSet();
        recorder.setBlockingClassNames(set);
        // The ShutdownContext is fetched inline under its class-name key and cast before being
        // passed on.
        recorder
                .cleanUp((io.quarkus.runtime.ShutdownContext) $context.getValue(
                        "io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
