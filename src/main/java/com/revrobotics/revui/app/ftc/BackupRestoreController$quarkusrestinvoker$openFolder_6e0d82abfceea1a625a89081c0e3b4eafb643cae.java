/*
 * Forwards an endpoint call to openFolder, passing the first parameter, the Host header, as a
 * string, and returns null.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$openFolder_6e0d82abfceea1a625a89081c0e3b4eafb643cae implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((BackupRestoreController)instance).openFolder((String)parameters[0]);
        return null;
    }

}
