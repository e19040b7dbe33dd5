/*
 * Calls ClientConnectionManager.cleanup when the container fires ShutdownEvent. The observer holds
 * no bean reference: on each notification it looks up the ClientConnectionManager bean by
 * identifier and calls cleanup on the instance the container returns.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Supplier;

public class ClientConnectionManager_Observer_Synthetic_gUZw1_k50H6JCqOo7VMkKlNN39Y
        implements
        InjectableObserverMethod<Object> {

    private final Type observedType;
    private Supplier declaringProviderSupplier;
    private final Map<String, Object> params;

    public ClientConnectionManager_Observer_Synthetic_gUZw1_k50H6JCqOo7VMkKlNN39Y() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Map<String, Object> params = Map.of();
            this.params = params;
            Class<?> returnType = null;
            returnType = Class.forName("io.quarkus.runtime.ShutdownEvent", false,
                    Thread.currentThread().getContextClassLoader());
            // The observed type is loaded through the context class loader; if it cannot be found,
            // construction fails through sneakyThrow.
            this.observedType = returnType;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return this.observedType;
    }

    @Override
    public Class<?> getBeanClass() {
        return ClientConnectionManager.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Null because the observer belongs to no declaring bean instance; notify locates its
        // target itself.
        return null;
    }

    @Override
    public String toString() {
        return "Synthetic observer [id=io.quarkus.websockets.next.runtime.ClientConnectionManager#void cleanup()]";
    }

    @Override
    public void notify(EventContext eventContext) {
        ArcContainer container = Arc.container();
        // This is the identifier ClientConnectionManager_Bean reports, and because that bean is
        // Singleton-scoped, instance yields the shared object rather than a new one.
        InjectableBean bean = container.bean("pSwV0cwRZ3sG0hqUxMGUTsP08OY");
        InstanceHandle instanceHandle = container.instance(bean);
        ClientConnectionManager instance = (ClientConnectionManager) instanceHandle.get();
        instance.cleanup();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
