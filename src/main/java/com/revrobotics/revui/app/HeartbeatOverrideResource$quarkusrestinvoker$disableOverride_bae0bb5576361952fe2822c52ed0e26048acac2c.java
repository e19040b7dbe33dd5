/*
 * Adapts the REST runtime's generic invoke call to HeartbeatOverrideResource.disableOverride,
 * ignoring the parameter array.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated file!
 *
 * Invoker for com.revrobotics.revui.app.HeartbeatOverrideResource#disableOverride.
 */
public class HeartbeatOverrideResource$quarkusrestinvoker$disableOverride_bae0bb5576361952fe2822c52ed0e26048acac2c implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((HeartbeatOverrideResource) instance).disableOverride();
        // The target method is void, so null is the response value.
        return null;
    }
}
