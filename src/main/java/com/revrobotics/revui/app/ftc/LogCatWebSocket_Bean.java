/*
 * Registers LogCatWebSocket with the Arc container as a singleton bean. The container passes in
 * one supplier per injected field; create builds a new LogCatWebSocket and fills adbManager,
 * connection, deviceDaemon and mapper from those suppliers. get(context) asks the active Singleton
 * context, which keeps one instance. Identity is the fixed identifier string, which the WebSocket
 * endpoint also returns from beanIdentifier.
 */
package com.revrobotics.revui.app.ftc;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class LogCatWebSocket_Bean implements InjectableBean, Supplier {

    /**
     * The bean's exposed types: the endpoint class and Object, resolved once at construction.
     */
    private final Set types;
    private final Supplier adbManagerSupplier;
    private final Supplier connectionSupplier;
    private final Supplier deviceDaemonSupplier;
    private final Supplier mapperSupplier;

    public LogCatWebSocket_Bean(Supplier adbManagerSupplier, Supplier connectionSupplier, Supplier deviceDaemonSupplier, Supplier mapperSupplier) {
        try {
            // Loaded with initialize set to false through the context class loader, so naming the
            // type runs no static initializer; any failure, checked or not, is rethrown unchanged
            // through rethrow.
            types = Set.of(Class.forName("com.revrobotics.revui.app.ftc.LogCatWebSocket", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
        this.adbManagerSupplier = adbManagerSupplier;
        this.connectionSupplier = connectionSupplier;
        this.deviceDaemonSupplier = deviceDaemonSupplier;
        this.mapperSupplier = mapperSupplier;
    }

    public LogCatWebSocket create(CreationalContext context) {
        try {
            LogCatWebSocket instance = new LogCatWebSocket();
            try {
                // Each field is filled from its supplier's provider using a child creational
                // context, so objects created for the injection are tied to this instance; a
                // RuntimeException is wrapped with a message naming the field, and the fields
                // after it are left unset.
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.adbManagerSupplier.get();
                instance.adbManager = (AdbManager)provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.revrobotics.adb.support.AdbManager com.revrobotics.revui.app.ftc.LogCatWebSocket.adbManager", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.connectionSupplier.get();
                instance.connection = (WebSocketConnection)provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.quarkus.websockets.next.WebSocketConnection com.revrobotics.revui.app.ftc.LogCatWebSocket.connection", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.deviceDaemonSupplier.get();
                instance.deviceDaemon = (DeviceDaemon)provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.ftc.LogCatWebSocket.deviceDaemon", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.mapperSupplier.get();
                instance.mapper = (ObjectMapper)provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper com.revrobotics.revui.app.ftc.LogCatWebSocket.mapper", e);
            }
            return instance;
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged, including the per-field wrappers above;
            // any checked exception is wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * The bean is its own Supplier and hands itself to whoever holds it as one.
     */
    public Object get() {
        return this;
    }

    public LogCatWebSocket get(CreationalContext context) {
        // The passed context is not used; the Singleton context receives a fresh
        // CreationalContextImpl and returns its existing instance when it holds one, so repeated
        // calls yield the same object.
        return (LogCatWebSocket)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "5DTVEYK_6kRFRdq-FObjvu7hb8U";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return LogCatWebSocket.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Equality rests only on the identifier: any InjectableBean that reports the same string
        // equals this one, whatever its class.
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        return "5DTVEYK_6kRFRdq-FObjvu7hb8U".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        // A fixed value, consistent with equals, because every bean equal to this one shares its
        // identifier.
        return -1922231090;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
