/*
 * Configures Vert.x event bus consumers and then calls forceStart. Both calls use the Vert.x
 * supplier that the core Vert.x task stored under its :1 key. The two lists and the map passed to
 * configureVertx are freshly created and empty. The launch mode is fixed at NORMAL. The forceStart
 * result is stored under this task's :1 key for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build646152460 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder;
        vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        Object arrayList;
        arrayList = new ArrayList();
        Object hashMap;
        hashMap = new HashMap();
        Object launchMode;
        // valueOf throws IllegalArgumentException for a name that is not a LaunchMode constant;
        // NORMAL is one, so this resolves.
        launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext;
        // The shutdown context is shared through the StartupContext under its class name.
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object arrayList2;
        arrayList2 = new ArrayList();
        vertxEventBusConsumerRecorder.configureVertx(
                (Supplier) context.getValue("proxykey:VertxCoreProcessor$build216427889:1"), (List) arrayList, (LaunchMode) launchMode,
                (ShutdownContext) shutdownContext, (Map) hashMap, (List) arrayList2);

        // forceStart runs only after configureVertx has returned, and it reads the same supplier
        // key again.
        context.putValue("proxykey:VertxProcessor$build646152460:1",
                vertxEventBusConsumerRecorder.forceStart((Supplier) context.getValue("proxykey:VertxCoreProcessor$build216427889:1")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
