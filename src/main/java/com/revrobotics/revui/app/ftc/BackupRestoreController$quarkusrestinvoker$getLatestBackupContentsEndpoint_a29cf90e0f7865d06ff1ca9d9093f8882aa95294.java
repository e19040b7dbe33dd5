/*
 * Forwards an endpoint call to getLatestBackupContentsEndpoint, returning the newest backup entry
 * as Base64 text; the parameters are ignored.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$getLatestBackupContentsEndpoint_a29cf90e0f7865d06ff1ca9d9093f8882aa95294 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((BackupRestoreController)instance).getLatestBackupContentsEndpoint();
    }

}
