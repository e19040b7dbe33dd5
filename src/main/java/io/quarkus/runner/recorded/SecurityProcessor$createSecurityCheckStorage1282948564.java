/*
 * Creates the security check storage in two steps on one SecurityCheckRecorder. The result of
 * newBuilder is published under suffix 1, read straight back as a RuntimeValue and passed to
 * create. The resulting storage is then published under suffix 2.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$createSecurityCheckStorage1282948564
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        java.lang.Object object = recorder.newBuilder();
        // The builder is stored before it is read back, so the value passed to create is exactly
        // the entry under suffix 1; the cast below requires newBuilder to return a RuntimeValue.
        $context.putValue(
                "proxykey:SecurityProcessor$createSecurityCheckStorage1282948564:1", object);
        io.quarkus.runtime.RuntimeValue runtimeValue;
        runtimeValue = (io.quarkus.runtime.RuntimeValue) $context
                .getValue("proxykey:SecurityProcessor$createSecurityCheckStorage1282948564:1");

        java.lang.Object storage = recorder.create(
                runtimeValue);
        $context.putValue(
                "proxykey:SecurityProcessor$createSecurityCheckStorage1282948564:2", storage);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
