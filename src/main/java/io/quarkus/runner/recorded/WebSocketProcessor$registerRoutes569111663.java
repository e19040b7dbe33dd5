/*
 * Registers the server WebSocket endpoints. One recorder, built from the
 * quarkus.websockets-next.server runtime mapping, creates a handler for each endpoint. Each
 * handler is stored immediately under keys :1 to :5, in the order the calls appear. Later tasks
 * find a handler by that number, so reordering or removing a call changes which handler each key
 * holds.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$registerRoutes569111663 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.registerRoutes");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_func_param_data) {
        Object configProvider;
        configProvider = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(WebSocketsServerRuntimeConfig.class,
                "quarkus.websockets-next.server");
        WebSocketServerRecorder webSocketServerRecorder;
        webSocketServerRecorder = new WebSocketServerRecorder(
                new RuntimeValue(configProvider));
        Object messagesHandler;
        // The arguments are the endpoint wrapper class name, the endpoint class name, two flags
        // and the route path. Here :descriptor is a path parameter taken from the request path.
        messagesHandler = webSocketServerRecorder.createEndpointHandler("com.revrobotics.revui.app.MessagesWebsocketHandler_WebSocketServerEndpoint",
                "com.revrobotics.revui.app.MessagesWebsocketHandler", false, false, "/v1/ws/:descriptor/messages");
        context.putValue("proxykey:WebSocketProcessor$registerRoutes569111663:1", messagesHandler);
        Object logCatHandler;
        // Only this endpoint passes true for the second flag. Its path also sits under /v1/ws/bus
        // rather than directly under /v1/ws.
        logCatHandler = webSocketServerRecorder.createEndpointHandler("com.revrobotics.revui.app.ftc.LogCatWebSocket_WebSocketServerEndpoint",
                "com.revrobotics.revui.app.ftc.LogCatWebSocket", false, true, "/v1/ws/bus/:descriptor/logcat");
        context.putValue("proxykey:WebSocketProcessor$registerRoutes569111663:2", logCatHandler);
        Object statusFrameHandler;
        statusFrameHandler = webSocketServerRecorder.createEndpointHandler("com.revrobotics.revui.app.StatusFrameWebsocketHandler_WebSocketServerEndpoint",
                "com.revrobotics.revui.app.StatusFrameWebsocketHandler", false, false, "/v1/ws/status");
        context.putValue("proxykey:WebSocketProcessor$registerRoutes569111663:3", statusFrameHandler);
        Object loginHandler;
        // This route is /v1/login, outside the /v1/ws prefix that the other four endpoints share.
        loginHandler = webSocketServerRecorder.createEndpointHandler("com.revrobotics.revui.app.security.LoginWebSocket_WebSocketServerEndpoint",
                "com.revrobotics.revui.app.security.LoginWebSocket", false, false, "/v1/login");
        context.putValue("proxykey:WebSocketProcessor$registerRoutes569111663:4", loginHandler);
        Object detectionHandler;
        detectionHandler = webSocketServerRecorder.createEndpointHandler("com.revrobotics.revui.app.DetectionWebsocketHandler_WebSocketServerEndpoint",
                "com.revrobotics.revui.app.DetectionWebsocketHandler", false, false, "/v1/ws/detection");
        // The fifth and last handler is stored under :5.
        context.putValue("proxykey:WebSocketProcessor$registerRoutes569111663:5", detectionHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
