/*
 * Adapts the REST runtime's generic invoke call to HeartbeatOverrideResource.setActuators, passing
 * the first parameter as its enabled flag.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated file!
 *
 * Invoker for com.revrobotics.revui.app.HeartbeatOverrideResource#setActuators.
 */
public class HeartbeatOverrideResource$quarkusrestinvoker$setActuators_8405ab0bfe69fd893c55448b3addb21e3edc7be8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((HeartbeatOverrideResource) instance).setActuators(((Boolean) parameters[0]));
        return null;
    }
}
