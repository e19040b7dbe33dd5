/*
 * Startup step that hands the executor service stored by a thread-pool setup step to the Arc
 * recorder and stores nothing back in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // This must run after the step that stores the executor under this key, and the cast fails
        // if the stored value is not an ExecutorService.
        recorder.initExecutor((ExecutorService) context.getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
