/*
 * Dispatches a REST call to UpdateController.isUpToDate() on the given instance. The input array
 * is unused since no parameters exist.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UpdateController$quarkusrestinvoker$isUpToDate_15d484c68e41e15a78f1e213b3273be78de3883c implements EndpointInvoker {
    public Object invoke(Object instance, Object[] input) {
        return ((UpdateController)instance).isUpToDate();
    }
}
