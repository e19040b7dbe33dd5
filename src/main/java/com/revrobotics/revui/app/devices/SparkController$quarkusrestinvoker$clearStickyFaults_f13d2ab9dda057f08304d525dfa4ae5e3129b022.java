/*
 * Adapts the REST layer's generic invoke call to SparkController.clearStickyFaults by casting the
 * instance and the descriptor and UUID arguments, then returns null because the target returns
 * nothing.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$clearStickyFaults_f13d2ab9dda057f08304d525dfa4ae5e3129b022
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.clearStickyFaults((String) args[0], (UUID) args[1]);
        return null;
    }
}
