/*
 * Forwards an endpoint call to getLatestTimestamp; the long millisecond value comes back boxed as
 * an Object.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackupRestoreController$quarkusrestinvoker$getLatestTimestamp_4734732afef85ed218f3b3cfbfc4b03afcd66acf implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((BackupRestoreController)instance).getLatestTimestamp();
    }

}
