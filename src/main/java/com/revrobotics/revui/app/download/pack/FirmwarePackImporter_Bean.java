/*
 * Supplies the container with a singleton FirmwarePackImporter. create builds one by pulling a
 * DownloadManager from the injected reference provider. get(CreationalContext) asks the active
 * Singleton context for the shared instance, and that context calls create only when no instance
 * exists yet. A fixed identifier string identifies the bean and also decides equals.
 */
package com.revrobotics.revui.app.download.pack;

import com.revrobotics.revui.app.download.DownloadManager;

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

public class FirmwarePackImporter_Bean
        implements InjectableBean,
                Supplier {
    private final Supplier injectProviderSupplier;
    private final Set types;

    public FirmwarePackImporter_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The importer class is loaded through the thread context class loader without
            // initializing it; the bean's types are that class and Object.
            this.types = Set.of(Class.forName("com.revrobotics.revui.app.download.pack.FirmwarePackImporter", false, classLoader), Object.class);
            this.injectProviderSupplier = supplier;
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged from the constructor.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public FirmwarePackImporter create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            // The child creational context ties the DownloadManager reference to this importer's
            // creation.
            return new FirmwarePackImporter((DownloadManager)injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, creationalContext)));
        }
        catch (Exception exception) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean hands back itself.
        return this;
    }

    @Override
    public FirmwarePackImporter get(CreationalContext creationalContext) {
        // requireContainer fails if no container is running.
        return (FirmwarePackImporter)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "HyMZ-ifL0CQhP0nE2B3JiAkkOzM";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return FirmwarePackImporter.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // Beans are equal when they report the same identifier, whatever their class.
        return "HyMZ-ifL0CQhP0nE2B3JiAkkOzM".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1247854050;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
