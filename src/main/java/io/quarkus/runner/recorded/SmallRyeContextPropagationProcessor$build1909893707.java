/*
 * Sets up SmallRye context propagation at runtime init. The executor from the thread-pool task and
 * the shared shutdown context go to configureRuntime. The same executor key is then read again and
 * passed to initializeManagedExecutor, whose result is published under suffix 1. configureRuntime
 * is always called before the managed executor is created.
 */
package io.quarkus.runner.recorded;

public class SmallRyeContextPropagationProcessor$build1909893707
        implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.concurrent.ExecutorService executorService;
        executorService = (java.util.concurrent.ExecutorService) $context
                .getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1");

        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) $context
                .getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executorService,
                shutdownContext);
        java.util.concurrent.ExecutorService executorService0;
        // Nothing between the two reads stores under this key, so this read returns the same entry
        // as the first.
        executorService0 = (java.util.concurrent.ExecutorService) $context
                .getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1");

        java.lang.Object managedExecutor = recorder.initializeManagedExecutor(
                executorService0);
        $context.putValue("proxykey:SmallRyeContextPropagationProcessor$build1909893707:1",
                managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
