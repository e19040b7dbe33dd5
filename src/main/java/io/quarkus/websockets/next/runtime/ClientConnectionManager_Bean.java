/*
 * Registers ClientConnectionManager as a singleton bean reachable as OpenClientConnections,
 * ClientConnectionManager, Iterable<WebSocketClientConnection> and Object. The constructor builds
 * two event providers, one qualified @Open and one qualified @Closed, each tied to its own
 * constructor parameter. create fetches both Event objects and passes them in that order to the
 * ClientConnectionManager constructor. get defers to the container's singleton context, so create
 * normally runs once and later calls return the stored instance.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.websockets.next.Closed_ArcAnnotationLiteral;
import io.quarkus.websockets.next.Open_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ClientConnectionManager_Bean
        implements InjectableBean<ClientConnectionManager>,
        Supplier<InjectableBean<ClientConnectionManager>> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> openEventSupplier;

    private final Supplier<InjectableReferenceProvider<?>> closedEventSupplier;

    public ClientConnectionManager_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> declaringClass = null;
            declaringClass = Class.forName("io.quarkus.websockets.next.OpenClientConnections", false, classLoader);
            Class<?> returnType = null;
            returnType = Class.forName("io.quarkus.websockets.next.runtime.ClientConnectionManager", false, classLoader);
            Class<?> declaringClass0 = null;
            Type returnType0 = null;
            Class<?> p0 = Class.forName("io.quarkus.websockets.next.WebSocketClientConnection", false, classLoader);
            Type[] p1 = new Type[] { p0 };
            Class<?> p2 = Iterable.class;
            // Iterable<WebSocketClientConnection> is assembled from the raw class and its type
            // argument so the bean also matches injection points of that generic type.
            ParameterizedTypeImpl p = new ParameterizedTypeImpl(p2, p1, null);
            returnType0 = p;
            this.types = Set.of(declaringClass, returnType, returnType0, Object.class);
            Annotation annotation0 = Open_ArcAnnotationLiteral.INSTANCE;
            Set<Annotation> qualifiers0 = new HashSet<>();
            qualifiers0.add(annotation0);
            Type fieldType = null;
            Class<?> p3 = Class.forName("io.quarkus.websockets.next.WebSocketClientConnection", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] p4 = new Type[] { p3 };
            Class<?> p5 = Class.forName("jakarta.enterprise.event.Event", false,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl p6 = new ParameterizedTypeImpl(p5, p4, null);
            fieldType = p6;
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(Open_ArcAnnotationLiteral.INSTANCE);
            Constructor<?> ctor = Reflections.findConstructor(ClientConnectionManager.class,
                    Event.class, Event.class);
            // Describes an Event<WebSocketClientConnection> qualified @Open as injection point
            // index 0 of the constructor, its first Event parameter. FixedValueSupplier keeps this
            // one provider for every create call.
            this.openEventSupplier = new FixedValueSupplier<>(new EventProvider(fieldType, qualifiers0,
                    new InjectionPointImpl(fieldType, fieldType, qualifiers0, this, qualifiers, ctor, 0, false)));
            Annotation annotation1 = Closed_ArcAnnotationLiteral.INSTANCE;
            Set<Annotation> qualifiers1 = new HashSet<>();
            qualifiers1.add(annotation1);
            Type fieldType0 = null;
            Class<?> declaringClass1 = null;
            Class<?> p7 = Class.forName("io.quarkus.websockets.next.WebSocketClientConnection", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] p8 = new Type[] { p7 };
            Class<?> p9 = Class.forName("jakarta.enterprise.event.Event", false,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl p10 = new ParameterizedTypeImpl(p9, p8, null);
            fieldType0 = p10;
            Set<Annotation> qualifiers2 = new HashSet<>();
            qualifiers2.add(Closed_ArcAnnotationLiteral.INSTANCE);
            Constructor<?> ctor0 = Reflections.findConstructor(ClientConnectionManager.class,
                    Event.class, Event.class);
            // Same construction for the @Closed event at index 1. The qualifier chosen here
            // decides which Event the second constructor argument receives, so swapping the
            // qualifiers would cross the open and close events.
            this.closedEventSupplier = new FixedValueSupplier<>(new EventProvider(fieldType0, qualifiers1,
                    new InjectionPointImpl(fieldType0, fieldType0, qualifiers1, this, qualifiers2, ctor0, 1, false)));
        } catch (Throwable e) {
            // Class loading failures are checked exceptions; sneakyThrow lets them leave the
            // undeclared constructor unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public ClientConnectionManager create(CreationalContext<ClientConnectionManager> creationalContext0) {
        try {
            InjectableReferenceProvider p0 = openEventSupplier.get();
            CreationalContext p0cc = CreationalContextImpl.child((InjectableReferenceProvider) p0,
                    (CreationalContext<ClientConnectionManager>) creationalContext0);
            Object p0tmp0 = p0.get(p0cc);
            Event p0tmp1 = (Event) p0tmp0;
            InjectableReferenceProvider p1 = closedEventSupplier.get();
            CreationalContext p1cc = CreationalContextImpl.child((InjectableReferenceProvider) p1,
                    (CreationalContext<ClientConnectionManager>) creationalContext0);
            Object p1tmp0 = p1.get(p1cc);
            Event p1tmp1 = (Event) p1tmp0;
            ClientConnectionManager clientConnectionManager0 = new ClientConnectionManager(p0tmp1, p1tmp1);
            return clientConnectionManager0;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public InjectableBean<ClientConnectionManager> get() {
        return this;
    }

    /**
     * The creationalContext argument is ignored and a running container is required. The active
     * Singleton context returns the existing instance or, on first use, makes one through create
     * with a new CreationalContextImpl owned by this bean.
     */
    @Override
    public ClientConnectionManager get(CreationalContext<ClientConnectionManager> creationalContext) {
        return Arc
                .requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        // The shutdown observer looks this bean up by this exact string, and equals compares
        // against it, so all three must change together.
        return "pSwV0cwRZ3sG0hqUxMGUTsP08OY";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return ClientConnectionManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The concrete class is not checked: any InjectableBean reporting the same identifier is
        // equal.
        if (!(obj instanceof InjectableBean))
            return false;
        return "pSwV0cwRZ3sG0hqUxMGUTsP08OY".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed constant, so every instance of this class hashes alike, consistent with the
        // constant-identifier equals.
        return 2113229735;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
