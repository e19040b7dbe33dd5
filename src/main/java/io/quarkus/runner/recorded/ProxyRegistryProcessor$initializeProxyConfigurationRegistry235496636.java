/*
 * Builds the proxy configuration registry at runtime init. The quarkus.proxy mapping is read from
 * the active SmallRye config, wrapped in a RuntimeValue, and passed to a
 * ProxyConfigurationRecorder. The object that init returns is published under this task's key with
 * suffix 1, so later tasks can fetch it from the StartupContext.
 */
package io.quarkus.runner.recorded;

public class ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("ProxyRegistryProcessor.initializeProxyConfigurationRegistry");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.proxy.runtime.config.ProxyConfig proxyConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.proxy.runtime.config.ProxyConfig.class, "quarkus.proxy");
        // The recorder takes its config as a RuntimeValue, so the mapping is wrapped before
        // construction.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(
                proxyConfig);
        io.quarkus.proxy.runtime.ProxyConfigurationRecorder recorder = new io.quarkus.proxy.runtime.ProxyConfigurationRecorder(
                runtimeValue);
        // The registry is stored untyped, so anything reading it by key must cast it.
        java.lang.Object registry = recorder.init();
        $context.putValue(
                "proxykey:ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636:1", registry);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
