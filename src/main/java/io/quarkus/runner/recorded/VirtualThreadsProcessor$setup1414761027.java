/*
 * Sets up virtual threads from the quarkus.virtual-threads config mapping, passing the shared
 * shutdown context and a fixed NORMAL launch mode. It then stores the recorder's current supplier
 * under this task's :1 key for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        Object configProvider;
        configProvider = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class,
                "quarkus.virtual-threads");
        VirtualThreadsRecorder virtualThreadsRecorder;
        // The recorder keeps the mapping it is given, and the setup and supplier calls below both
        // go through this single instance.
        virtualThreadsRecorder = new VirtualThreadsRecorder((VirtualThreadsConfig) configProvider);
        Object shutdownContext;
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object launchMode;
        launchMode = LaunchMode.valueOf("NORMAL");
        virtualThreadsRecorder.setupVirtualThreads((ShutdownContext) shutdownContext,
                (LaunchMode) launchMode);

        // The supplier is fetched only after setupVirtualThreads has returned, so it reflects the
        // recorder state after setup.
        context.putValue("proxykey:VirtualThreadsProcessor$setup1414761027:1", virtualThreadsRecorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
