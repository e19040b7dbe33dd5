/*
 * Builds the security constrainer from a Supplier that the HTTP security task published, and
 * publishes the constrainer under this task's key with suffix 1. The HTTP security task has to run
 * first so that the supplier is present.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$registerSecurityInterceptors1355215712
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        java.util.function.Supplier supplier;
        // The entry is cast to a raw Supplier, so its element type is not checked here.
        supplier = (java.util.function.Supplier) $context
                .getValue("proxykey:HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288:1");

        java.lang.Object securityConstrainer = recorder.createSecurityConstrainer(
                supplier);
        $context.putValue(
                "proxykey:SecurityProcessor$registerSecurityInterceptors1355215712:1",
                securityConstrainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
