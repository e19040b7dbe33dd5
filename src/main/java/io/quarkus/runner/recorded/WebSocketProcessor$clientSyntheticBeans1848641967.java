/*
 * Creates the WebSocket client context and stores it under this task's :1 key. The map passed in
 * is new, so createContext receives no entries.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.runtime.WebSocketClientRecorder;

import java.util.HashMap;
import java.util.Map;

public class WebSocketProcessor$clientSyntheticBeans1848641967 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.clientSyntheticBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        WebSocketClientRecorder webSocketClientRecorder;
        webSocketClientRecorder = new WebSocketClientRecorder();
        Object hashMap;
        hashMap = new HashMap();
        context.putValue("proxykey:WebSocketProcessor$clientSyntheticBeans1848641967:1",
                webSocketClientRecorder.createContext((Map) hashMap));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
