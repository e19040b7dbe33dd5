/*
 * Adapts an untyped call to setIdleMode, casting the target and three parameters (String, UUID,
 * SparkBaseConfig.IdleMode) in that order, and always returns null.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.spark.config.SparkBaseConfig;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setIdleMode_92088d509492497ab3462e7908e709a07a8d796a
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setIdleMode((String) parameters[0], (UUID) parameters[1],
                (SparkBaseConfig.IdleMode) parameters[2]);
        return null;
    }
}
