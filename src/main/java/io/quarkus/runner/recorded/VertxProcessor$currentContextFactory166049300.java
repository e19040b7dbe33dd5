/*
 * Asks a new VertxEventBusConsumerRecorder for its current-context factory and stores it under
 * this task's :1 key. Nothing is read from the StartupContext, so the task relies on no value from
 * another task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder;
        vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        context.putValue("proxykey:VertxProcessor$currentContextFactory166049300:1",
                vertxEventBusConsumerRecorder.currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
