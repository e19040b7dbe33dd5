/*
 * Adapts the REST framework's generic invoke call to ExpansionHubController.getVersion, casting
 * the first argument to the descriptor string and the second to the UUID.
 */
package com.revrobotics.revui.app.ftc;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ExpansionHubController$quarkusrestinvoker$getVersion_82fde0a58afc5a7596902e2376c0b8c80e7fcf7a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ExpansionHubController) instance).getVersion((String)args[0], (UUID)args[1]);
    }
}
