/*
 * Wires the Mutiny infrastructure at runtime init from three values that earlier tasks placed on
 * the StartupContext: the scheduled executor from the thread-pool task, the shared shutdown
 * context, and the Vert.x context handler. configureMutinyInfrastructure receives them in that
 * order. The task publishes nothing itself, but it depends on those entries already being in the
 * context.
 */
package io.quarkus.runner.recorded;

public class MutinyProcessor$runtimeInit1954432886 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $context) {
        $context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0($context, $quarkus$createArray());
    }

    @SuppressWarnings(value = "unchecked")
    public void deploy_0(io.quarkus.runtime.StartupContext $context, Object[] $data) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // The thread-pool entry is cast to ScheduledExecutorService here, while the
        // context-propagation task reads the same key as a plain ExecutorService.
        java.util.concurrent.ScheduledExecutorService executorService = (java.util.concurrent.ScheduledExecutorService) $context
                .getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1");
        // The shutdown context is stored under its class name rather than under a proxy key.
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) $context
                .getValue("io.quarkus.runtime.ShutdownContext");
        org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) $context
                .getValue("proxykey:VertxCoreProcessor$createVertxContextHandlers911410617:1");
        mutinyInfrastructure.configureMutinyInfrastructure(executorService, shutdownContext,
                contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
