/*
 * Forwards an endpoint call to backupAllFolders, casting the first three parameters to strings in
 * order, and returns null because the method returns nothing.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$backupAllFolders_62f1b7fbd458c90c39ee11e9367cad8242fe04f1 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((BackupRestoreController)instance).backupAllFolders((String)parameters[0],(String)parameters[1],(String)parameters[2]);
        return null;
    }

}
