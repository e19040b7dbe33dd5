/*
 * Adapts the REST layer's positional arguments to createSession: descriptor, device UUID array,
 * Spark type and retry count; a null fourth argument fails on unboxing.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.revlib.support.PlainSpark;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkCANUpdateController$quarkusrestinvoker$createSession_a9e0b834fe4a7687c8f3f2d5bc3aedc5a13aa7be
   implements EndpointInvoker {
   public Object invoke(Object resource, Object[] args) {
      return ((SparkCANUpdateController)resource)
         .createSession((String)args[0], (UUID[])args[1], (PlainSpark.SparkType)args[2], (Integer)args[3]);
   }
}
