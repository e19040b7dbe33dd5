/*
 * Registers DownloadManager with the CDI container as a singleton built by constructor injection.
 * The constructor resolves the bean class by name and keeps suppliers for the two repository
 * providers. create() fetches each provider, resolves a repository from each one under a child
 * creational context, and passes both, in declaration order, to the DownloadManager constructor.
 * get(context) hands lookups to the active Singleton context, which keeps one shared instance.
 * Equality and hashing depend only on the fixed identifier string, and a checked failure during
 * creation is wrapped in CreationException.
 */
package com.revrobotics.revui.app.download;

import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadRepository;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * CDI Bean generated from {@link jakarta.inject.Singleton @Singleton}-annotated bean {@link DownloadManager}
 */
public class DownloadManager_Bean implements InjectableBean<DownloadManager>, Supplier<Object> {

    /**
     * The bean class plus Object, the types under which this bean can be looked up.
     */
    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<DownloadRepository>> repositorySupplier;

    private final Supplier<InjectableReferenceProvider<DownloadChannelRepository>> downloadChannelRepositorySupplier;

    public DownloadManager_Bean(
            Supplier<InjectableReferenceProvider<DownloadRepository>> repositorySupplier, Supplier<InjectableReferenceProvider<DownloadChannelRepository>> downloadChannelRepositorySupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // initialize=false loads the class without running its static initializers. Any
            // failure is rethrown unwrapped by rethrow.
            Class<?> beanType = Class.forName("com.revrobotics.revui.app.download.DownloadManager", false,
                    contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.repositorySupplier = repositorySupplier;
            this.downloadChannelRepositorySupplier = downloadChannelRepositorySupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public DownloadManager create(CreationalContext<DownloadManager> creationalContext) {
        try {
            // The providers are fetched on each create call, so the repositories only need to be
            // resolvable when the manager is first built.
            InjectableReferenceProvider<DownloadRepository> parameterProvider1 = this.repositorySupplier.get();
            DownloadRepository parameter1 =
                    (DownloadRepository) parameterProvider1.get(CreationalContextImpl.child(parameterProvider1, creationalContext));
            InjectableReferenceProvider<DownloadChannelRepository> parameterProvider2 =
                    this.downloadChannelRepositorySupplier.get();
            DownloadChannelRepository parameter2 =
                    (DownloadChannelRepository) parameterProvider2.get(CreationalContextImpl.child(parameterProvider2, creationalContext));
            // The first argument is the download repository and the second the channel repository,
            // matching the constructor's order.
            return new DownloadManager(parameter1, parameter2);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier<Object>, this bean supplies itself.
        return this;
    }

    @Override
    public DownloadManager get(CreationalContext<DownloadManager> creationalContext) {
        // A fresh creational context is passed on every call. The singleton context uses it only
        // when it has to create the shared instance.
        return Arc.requireContainer()
                .getActiveContext(Singleton.class).get(this, new CreationalContextImpl<DownloadManager>(this));
    }

    @Override
    public String getIdentifier() {
        return "csCIcz7zuyWDHH92S4J67VRIFHw";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return DownloadManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting this identifier counts as equal.
        return "csCIcz7zuyWDHH92S4J67VRIFHw".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The hash is a constant, so it stays consistent with equals, which also depends only on
        // the identifier.
        return -1670587656;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast throws the original throwable without declaring it. The
        // return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
