/*
 * Describes to the dependency-injection container an application-scoped GSUsbManager produced by
 * CanBridgeConfiguration.gsUsbManager(). Lookups through get(CreationalContext) return one lazily
 * built client proxy, not the manager itself. create builds the real manager: it resolves the
 * declaring CanBridgeConfiguration bean from the constructor's supplier, unwraps that bean's
 * client proxy and calls the producer method. Equality rests on a fixed identifier string, and
 * getTypes reports GSUsbManager and Object.
 */
package com.revrobotics.revui.app;

import com.revrobotics.device.detection.gsusb.CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy;
import com.revrobotics.device.detection.gsusb.GSUsbManager;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_Bean implements InjectableBean<GSUsbManager>, Supplier<Object> {
    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<?>> declaringProviderSupplier;
    /**
     * Volatile so that a proxy stored by one thread is seen fully built by others; it stays null
     * until proxy() first runs.
     */
    private volatile CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy proxy;
    private CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null test and the return use the same
        // value.
        CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy("hc5rjyJwZkPfhGkkMpY7s482I4c");
            this.proxy = proxy;
        }
        return proxy;
    }
    public CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_Bean(Supplier<InjectableReferenceProvider<?>> declaringProviderSupplier) {
        try {
            // Loads GSUsbManager without running its static initializers; a checked
            // ClassNotFoundException escapes through rethrow$ without being declared.
            types = Set.of(Class.forName("com.revrobotics.device.detection.gsusb.GSUsbManager", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public GSUsbManager create(CreationalContext<GSUsbManager> creationalContext) {
        try {
            InjectableReferenceProvider<?> declProvider = declaringProviderSupplier.get();
            // The declaring bean's reference is a client proxy, so arc_contextualInstance() is
            // needed to reach the real CanBridgeConfiguration whose method is called.
            CanBridgeConfiguration instance = (CanBridgeConfiguration) ((ClientProxy) ((InjectableReferenceProvider) declProvider).get(new CreationalContextImpl<>(this))).arc_contextualInstance();
            GSUsbManager beanInstance = instance.gsUsbManager();
            // A null product is refused, as the message states for normal-scoped producers.
            if (beanInstance != null) {
                return beanInstance;
            } else {
                throw new IllegalProductException("Normal scoped producer method may not return null: com.revrobotics.revui.app.CanBridgeConfiguration.gsUsbManager()");
            }

        } catch (Exception e) {
            // Unchecked failures, including the IllegalProductException above, pass through
            // unchanged; only checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public GSUsbManager get(CreationalContext<GSUsbManager> creationalContext) {
        // Returns the shared proxy instead of calling create.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "hc5rjyJwZkPfhGkkMpY7s482I4c";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        // The declaring provider is cast to InjectableBean, so the supplier must yield a bean, not
        // just any provider.
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return CanBridgeConfiguration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return GSUsbManager.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
        InjectableBean that = (InjectableBean)obj;
        // Any InjectableBean reporting the same identifier is equal to this one, regardless of its
        // class.
        return "hc5rjyJwZkPfhGkkMpY7s482I4c".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant, so every instance of this class hashes alike.
        return 1946514018;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
