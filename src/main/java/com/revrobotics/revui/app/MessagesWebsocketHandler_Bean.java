/*
 * Defines MessagesWebsocketHandler as a singleton-scoped bean. create builds the handler and fills
 * its bridge field from the supplied provider. get(context) asks the active Singleton context for
 * the instance, which calls create only the first time and returns the same handler after that.
 * Its identifier string is the one the WebSocket endpoint uses to find this bean.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.CanBridge;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class MessagesWebsocketHandler_Bean implements InjectableBean<MessagesWebsocketHandler>, Supplier {
    /**
     * The handler class and Object: the types through which the bean can be resolved.
     */
    private final Set types;
    private final Supplier bridgeProvider;

    public MessagesWebsocketHandler_Bean(
            Supplier bridgeProviderSupplier
    ) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded without initialization through the context class loader; any failure is
            // rethrown unchecked below.
            Class handlerClass = Class.forName("com.revrobotics.revui.app.MessagesWebsocketHandler", false,
                    classLoader);
            this.types = Set.of(handlerClass, Object.class);
            this.bridgeProvider = bridgeProviderSupplier;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public MessagesWebsocketHandler create(CreationalContext context) {
        try {
            MessagesWebsocketHandler messagesWebsocketHandler = new MessagesWebsocketHandler();

            try {
                // The reference provider supplies the CanBridge under a child creational context,
                // and an injection failure is wrapped with a message naming the field.
                Object bridgeReference = this.bridgeProvider.get();
                Object bridge = ((InjectableReferenceProvider) bridgeReference).get(CreationalContextImpl.child(
                        (InjectableReferenceProvider) bridgeReference, context));
                messagesWebsocketHandler.bridge = (CanBridge) bridge;
                return messagesWebsocketHandler;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting com.revrobotics.canbridge.CanBridge com.revrobotics.revui.app.MessagesWebsocketHandler.bridge",
                        e);
            }
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones become CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * The given context is not used; a fresh creational context goes to the Singleton context.
     * That context keeps one shared handler, so all connections share its scheduler and task map.
     */
    public MessagesWebsocketHandler get(CreationalContext context) {
        return (MessagesWebsocketHandler) Arc.requireContainer().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    /**
     * Matches the endpoint's beanIdentifier, and equals treats any bean with this identifier as
     * equal.
     */
    public String getIdentifier() {
        return "cUl1y9VyKopPqqUUpPwHfEA2DgA";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return MessagesWebsocketHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return !(other instanceof InjectableBean)
                    ? false
                    : "cUl1y9VyKopPqqUUpPwHfEA2DgA".equals(((InjectableBean) other).getIdentifier());
        }
    }

    /**
     * A constant stays consistent with equals, since equal beans share the identifier.
     */
    public int hashCode() {
        return 266490399;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause.
        throw (T) thrown;
    }
}
