/*
 * Forwards an endpoint call to getLatestBackupPathEndpoint and returns its path string; no request
 * parameters are read.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$getLatestBackupPathEndpoint_10cdcd29961017aede8590776d4defad11853bba implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((BackupRestoreController)instance).getLatestBackupPathEndpoint();
    }

}
