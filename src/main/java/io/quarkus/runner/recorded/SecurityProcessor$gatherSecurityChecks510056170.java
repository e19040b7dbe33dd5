/*
 * Creates security check objects and publishes each under its own numbered key on the
 * StartupContext. Suffixes 1 to 3 hold permitAll checks, 4 to 6 authenticated checks, 7 and 8
 * denyAll checks, and 9 a rolesAllowed check. Every call fills its own entry, so readers select a
 * check by its key number.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$gatherSecurityChecks510056170
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:1", recorder.permitAll());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:2", recorder.permitAll());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:3", recorder.permitAll());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:4", recorder.authenticated());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:5", recorder.authenticated());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:6", recorder.authenticated());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:7", recorder.denyAll());
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:8", recorder.denyAll());
        // rolesAllowed receives a one-element String array built here.
        String[] strings = new String[] { "" };
        $context.putValue("proxykey:SecurityProcessor$gatherSecurityChecks510056170:9", recorder.rolesAllowed(strings));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
