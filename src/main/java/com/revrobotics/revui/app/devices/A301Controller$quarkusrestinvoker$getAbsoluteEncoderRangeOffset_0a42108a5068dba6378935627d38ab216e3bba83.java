/*
 * Adapts a call to the absolute-offset getter: casts the instance to A301Controller and the first
 * two parameters to String and UUID, and returns getAbsoluteEncoderRangeOffset's result boxed as
 * an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getAbsoluteEncoderRangeOffset_0a42108a5068dba6378935627d38ab216e3bba83 implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getAbsoluteEncoderRangeOffset((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
