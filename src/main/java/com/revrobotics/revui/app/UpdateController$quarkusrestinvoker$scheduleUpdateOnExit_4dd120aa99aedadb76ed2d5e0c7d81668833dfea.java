/*
 * Lets the REST layer call UpdateController.scheduleUpdateOnExit. It casts the instance and
 * ignores the input array because the method takes no arguments.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UpdateController$quarkusrestinvoker$scheduleUpdateOnExit_4dd120aa99aedadb76ed2d5e0c7d81668833dfea implements EndpointInvoker {
    public Object invoke(Object instance, Object[] input) {
        return ((UpdateController)instance).scheduleUpdateOnExit();
    }
}
