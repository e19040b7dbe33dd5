/*
 * Forwards an endpoint call to restoreAllFolders, casting parameter zero to the descriptor string
 * and parameter one to the uploaded File, then returns null.
 */
package com.revrobotics.revui.app.ftc;

import java.io.File;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$restoreAllFolders_6a34fa3818f33fa663564e46778733c578bd56b0 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((BackupRestoreController)instance).restoreAllFolders((String)parameters[0],(File)parameters[1]);
        return null;
    }

}
