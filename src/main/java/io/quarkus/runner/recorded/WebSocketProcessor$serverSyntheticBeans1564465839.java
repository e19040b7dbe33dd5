/*
 * Builds a WebSocketServerRecorder from the quarkus.websockets-next.server runtime mapping. It
 * stores the recorder's connection supplier under this task's :1 key. It reads the same mapping as
 * the route-registration task but creates its own recorder instance.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$serverSyntheticBeans1564465839 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.serverSyntheticBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        Object configProvider;
        configProvider = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(WebSocketsServerRuntimeConfig.class,
                "quarkus.websockets-next.server");
        WebSocketServerRecorder webSocketServerRecorder;
        webSocketServerRecorder = new WebSocketServerRecorder(
                new RuntimeValue(configProvider));
        // connectionSupplier is called on the fresh recorder right after construction, with no
        // other recorder call before it.
        context.putValue("proxykey:WebSocketProcessor$serverSyntheticBeans1564465839:1", webSocketServerRecorder.connectionSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
