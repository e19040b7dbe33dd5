/*
 * Forwards an endpoint call to getBackupPath on the given controller and returns its string result
 * unchanged.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$getBackupPath_d67266060884d1a37ab9824529be43339e9d8543 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((BackupRestoreController)instance).getBackupPath();
    }

}
