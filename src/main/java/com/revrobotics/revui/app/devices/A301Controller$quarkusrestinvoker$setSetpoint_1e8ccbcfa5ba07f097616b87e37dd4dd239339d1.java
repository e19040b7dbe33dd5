/*
 * Adapts an untyped call to setSetpoint, casting the target and six parameters in the order
 * String, UUID, Double, Integer, A301.ControlType, Double, and always returns null.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.devices.A301;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setSetpoint_1e8ccbcfa5ba07f097616b87e37dd4dd239339d1
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setSetpoint((String) parameters[0], (UUID) parameters[1],
                (Double) parameters[2],
                (Integer) parameters[3], (A301.ControlType) parameters[4], (Double) parameters[5]);
        return null;
    }
}
