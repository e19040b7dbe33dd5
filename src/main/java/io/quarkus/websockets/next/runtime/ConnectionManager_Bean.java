/*
 * Registers ConnectionManager with the Arc container as a singleton bean. The constructor resolves
 * the bean's types by class name and builds two event providers, one qualified @Open and one
 * @Closed, bound to constructor parameters 0 and 1. create asks each provider for an
 * Event<WebSocketConnection> and passes the two, in that order, to the ConnectionManager
 * constructor. get(CreationalContext) goes through the active Singleton context, which returns its
 * held instance or creates one through this bean. destroy unwraps a client proxy, calls the
 * instance's destroy and releases the creational context, and logs any failure instead of throwing
 * it.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.websockets.next.Closed_ArcAnnotationLiteral;
import io.quarkus.websockets.next.Open_ArcAnnotationLiteral;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ConnectionManager_Bean implements InjectableBean, Supplier {

  /**
   * Types reported by getTypes: OpenConnections, ConnectionManager, Iterable<WebSocketConnection>
   * and Object, in an immutable Set.of.
   */
  private final Set types;
  private final Supplier<InjectableReferenceProvider<Event<WebSocketConnection>>> injectProviderSupplier1;
  private final Supplier<InjectableReferenceProvider<Event<WebSocketConnection>>> injectProviderSupplier2;

  public ConnectionManager_Bean() {
    try {
      // Classes are loaded with initialize=false, so naming them here runs no static initializers;
      // a class that cannot be found raises ClassNotFoundException, which the catch below rethrows
      // unchecked.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class openConnectionsType = null;
      openConnectionsType = Class.forName("io.quarkus.websockets.next.OpenConnections", false, classLoader);
      Class managerType = null;
      managerType = Class.forName("io.quarkus.websockets.next.runtime.ConnectionManager", false, classLoader);
      Type iterableType = null;
      Class connectionType = null;
      connectionType = Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, classLoader);
      Type[] iterableArguments = new Type[]{connectionType};
      // Iterable<WebSocketConnection> is built as a parameterized type so that type matching can
      // compare the generic argument, not just raw Iterable.
      iterableType = new ParameterizedTypeImpl(Iterable.class, iterableArguments, null);
      Class objectType = null;
      objectType = Object.class;
      this.types = Set.of(openConnectionsType, managerType, iterableType, objectType);
      Type openEventType = createEventType0();
      Set openQualifiers = new HashSet<>();
      openQualifiers.add(Open_ArcAnnotationLiteral.INSTANCE);
      Set openAnnotations = new HashSet<>();
      openAnnotations.add(Open_ArcAnnotationLiteral.INSTANCE);
      // The injection point records index 0 of ConnectionManager(Event, Event); if the indices of
      // the @Open and @Closed points were swapped, each would describe the other's parameter.
      this.injectProviderSupplier1 = new FixedValueSupplier<InjectableReferenceProvider<Event<WebSocketConnection>>>(new EventProvider(
        openEventType,
        openQualifiers,
        new InjectionPointImpl(
          openEventType,
          openEventType,
          openQualifiers,
          this,
          openAnnotations,
          Reflections.findConstructor(ConnectionManager.class, Event.class, Event.class),
          0,
          false
        )
      ));
      Type closedEventType = createEventType1();
      Set closedQualifiers = new HashSet<>();
      closedQualifiers.add(Closed_ArcAnnotationLiteral.INSTANCE);
      Set closedAnnotations = new HashSet<>();
      closedAnnotations.add(Closed_ArcAnnotationLiteral.INSTANCE);
      this.injectProviderSupplier2 = new FixedValueSupplier<InjectableReferenceProvider<Event<WebSocketConnection>>>(new EventProvider(
        closedEventType,
        closedQualifiers,
        new InjectionPointImpl(
          closedEventType,
          closedEventType,
          closedQualifiers,
          this,
          closedAnnotations,
          Reflections.findConstructor(ConnectionManager.class, Event.class, Event.class),
          1,
          false
        )
      ));
    } catch (Throwable undeclared$) {
      // Lets a checked exception such as ClassNotFoundException leave the constructor without a
      // throws clause.
      throw rethrow$(undeclared$);
    }
  }

  private Type createEventType0() throws ClassNotFoundException {
    Class eventClass = null;
    eventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
    Class connectionClass = null;
    connectionClass = Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, Thread.currentThread().getContextClassLoader());
    Type eventType = null;
    Type[] eventArguments = new Type[]{connectionClass};
    eventType = new ParameterizedTypeImpl(eventClass, eventArguments, null);
    return eventType;
  }

  private Type createEventType1() throws ClassNotFoundException {
    Class eventClass = null;
    eventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
    Class connectionClass = null;
    connectionClass = Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, Thread.currentThread().getContextClassLoader());
    Type eventType = null;
    Type[] eventArguments = new Type[]{connectionClass};
    eventType = new ParameterizedTypeImpl(eventClass, eventArguments, null);
    return eventType;
  }

  @Override
  public ConnectionManager create(CreationalContext creationalContext) {
    try {
      // Injection points of the constructor
      InjectableReferenceProvider<Event<WebSocketConnection>> reference1 = this.injectProviderSupplier1.get();
      // Each dependency is resolved under a child of the caller's creational context, so
      // dependents it creates are recorded under this bean's context.
      Object instance1 = reference1.get(CreationalContextImpl.child(reference1, creationalContext));
      InjectableReferenceProvider<Event<WebSocketConnection>> reference2 = this.injectProviderSupplier2.get();
      Object instance2 = reference2.get(CreationalContextImpl.child(reference2, creationalContext));
      // instance1 comes from the @Open provider and instance2 from the @Closed one, matching
      // parameter indices 0 and 1.
      ConnectionManager instance = new ConnectionManager((Event)instance1, (Event)instance2);
      return instance;
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  public void destroy(ConnectionManager instance, CreationalContext creationalContext) {
    try {
      // unwrap yields the underlying instance when given a client proxy, so destroy runs on the
      // real ConnectionManager; the context is released only after that call.
      ClientProxy.unwrap(instance).destroy();
      creationalContext.release();
    } catch (Throwable e) {
      // Failures are only logged: with debug off the message carries only e.toString(), and with
      // debug on the throwable is passed along so its stack trace is logged.
      Logger logger = UncaughtExceptions.LOGGER;
      if (!logger.isDebugEnabled()) {
        StringBuilder message = new StringBuilder();
        message.append("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.websockets.next.OpenConnections, io.quarkus.websockets.next.runtime.ConnectionManager, java.lang.Iterable<io.quarkus.websockets.next.WebSocketConnection>, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.websockets.next.runtime.ConnectionManager]");
        message.append(": ").append(e);
        logger.error(message.toString());
      } else {
        logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.websockets.next.OpenConnections, io.quarkus.websockets.next.runtime.ConnectionManager, java.lang.Iterable<io.quarkus.websockets.next.WebSocketConnection>, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.websockets.next.runtime.ConnectionManager]", e);
      }
    }
  }

  @Override
  public void destroy(Object instance, CreationalContext creationalContext) {
    // Casts and delegates; an argument that is not a ConnectionManager throws ClassCastException.
    destroy((ConnectionManager) instance, creationalContext);
  }

  @Override
  public Object get() {
    // The Supplier view hands out this bean object itself.
    return this;
  }

  @Override
  public ConnectionManager get(CreationalContext creationalContext) {
    // The creationalContext argument is not used; a new CreationalContextImpl for this bean is
    // passed to the Singleton context.
    return (ConnectionManager) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  @Override
  public String getIdentifier() {
    // equals compares against this constant, so any InjectableBean reporting the same identifier
    // counts as equal to this bean.
    return "moa5aEsG7YqKMS_ZHLBmMSijgP8";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return Singleton.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return ConnectionManager.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof InjectableBean)) {
      return false;
    }
    return "moa5aEsG7YqKMS_ZHLBmMSijgP8".equals(((InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -1001223698;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type lets callers write throw rethrow$(...) to satisfy flow
    // analysis.
    throw (T) thrown;
  }
}
