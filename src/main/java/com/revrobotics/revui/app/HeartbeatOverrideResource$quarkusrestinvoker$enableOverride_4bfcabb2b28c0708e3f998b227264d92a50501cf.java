/*
 * Adapts the REST runtime's generic invoke call to HeartbeatOverrideResource.enableOverride,
 * ignoring the parameter array.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated file!
 *
 * Invoker for com.revrobotics.revui.app.HeartbeatOverrideResource#enableOverride.
 */
public class HeartbeatOverrideResource$quarkusrestinvoker$enableOverride_4bfcabb2b28c0708e3f998b227264d92a50501cf implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((HeartbeatOverrideResource) instance).enableOverride();
        // The target method is void, so null is the response value.
        return null;
    }
}
