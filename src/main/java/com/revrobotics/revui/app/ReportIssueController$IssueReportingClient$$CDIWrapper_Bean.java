/*
 * Describes the issue-reporting client wrapper to the container: its types, qualifiers, scope and
 * bean class, how to build and tear down an instance, and what injection points receive. Injection
 * points get one lazily made client proxy, which finds the real instance through this bean's
 * identifier. create and destroy manage the wrapper that the proxy resolves to. Equality rests on
 * the identifier alone.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.rest.client.reactive.runtime.RestClientReactiveCDIWrapperBase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.rest.client.inject.RestClient_ArcAnnotationLiteral;

public class ReportIssueController$IssueReportingClient$$CDIWrapper_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    
    private final Set<Annotation> qualifiers;

    /**
     * The one client proxy handed out for this bean; it is volatile so that a proxy built on one
     * thread is seen by other threads.
     */
    private volatile ReportIssueController$IssueReportingClient$$CDIWrapper_ClientProxy proxy;

    private ReportIssueController$IssueReportingClient$$CDIWrapper_ClientProxy proxy() {
        // The field is read once into a local. Creation takes no lock, so threads racing on the
        // first call may each build a proxy, and the last write is kept.
        ReportIssueController$IssueReportingClient$$CDIWrapper_ClientProxy v = proxy;
        if (v == null) {
            v = new ReportIssueController$IssueReportingClient$$CDIWrapper_ClientProxy("auCeTIcLJk8FBD437dpuC5XkclA");
            proxy = v;
        }
        return v;
    }

    public ReportIssueController$IssueReportingClient$$CDIWrapper_Bean() {
        try {
            // The interface is loaded through the thread's context class loader without running
            // its static initialization.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            
            Class<?> clazz ;
            clazz = Class.forName("com.revrobotics.revui.app.ReportIssueController$IssueReportingClient", false, classLoader);
            // The bean can be looked up as the client interface or as Object, but not as the
            // wrapper class itself.
            types = Set.of(clazz, Object.class);

            qualifiers = Set.of(Any.Literal.INSTANCE, RestClient_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor unwrapped through rethrow.
            throw rethrow(t);
        }
    }
    
    /**
     * Builds the wrapper directly. Runtime exceptions pass through as they are, and checked ones
     * are wrapped in CreationException.
     */
    @Override
    public ReportIssueController$IssueReportingClient$$CDIWrapper create(jakarta.enterprise.context.spi.CreationalContext context) {
        try {
            var instance = new ReportIssueController$IssueReportingClient$$CDIWrapper();
            return instance; 
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;   
            } else {
                throw new jakarta.enterprise.inject.CreationException(e);   
            }
        }
    }
    
    public void destroy(ReportIssueController$IssueReportingClient$$CDIWrapper wrapper, jakarta.enterprise.context.spi.CreationalContext context) {
        try {
            // The instance is unwrapped in case it is a client proxy, so destroy reaches the real
            // wrapper before the creational context is released.
            RestClientReactiveCDIWrapperBase clientProxy = (RestClientReactiveCDIWrapperBase)io.quarkus.arc.ClientProxy.unwrap(wrapper);
            clientProxy.destroy();
            
            
            context.release();
        } catch (Throwable t) {
            org.jboss.logging.Logger logger = io.quarkus.arc.impl.UncaughtExceptions.LOGGER;
            // Teardown errors are only logged, never thrown. The stack trace is attached only when
            // debug logging is on; otherwise only the throwable's text is appended.
            if (!logger.isDebugEnabled()) {
                var errorMessage = new StringBuilder().append("Error occurred while destroying instance of CLASS bean [types=[com.revrobotics.revui.app.ReportIssueController$IssueReportingClient, java.lang.Object], qualifiers=[@Any, @RestClient], target=com.revrobotics.revui.app.ReportIssueController$IssueReportingClient$$CDIWrapper]").append(": ").append(t).toString();
                logger.error(errorMessage);
            } else {
                var errorMessage = "Error occurred while destroying instance of CLASS bean [types=[com.revrobotics.revui.app.ReportIssueController$IssueReportingClient, java.lang.Object], qualifiers=[@Any, @RestClient], target=com.revrobotics.revui.app.ReportIssueController$IssueReportingClient$$CDIWrapper]";
                logger.error(errorMessage, t);
            }
        }
    }
    
    public void destroy(Object instance, jakarta.enterprise.context.spi.CreationalContext context) {
        destroy((ReportIssueController$IssueReportingClient$$CDIWrapper)instance, context);
    }
    
    /**
     * As a Supplier, this returns the bean itself rather than an instance.
     */
    public Object get() {
        return this;
    }
    
    /**
     * Returns the shared client proxy rather than a new wrapper, so every injection point reaches
     * the current application-scoped instance on each call.
     */
    public ReportIssueController$IssueReportingClient$$CDIWrapper get(jakarta.enterprise.context.spi.CreationalContext context) {
        return proxy();
    }
    
    public String getIdentifier() {
        return "auCeTIcLJk8FBD437dpuC5XkclA";
    }
    
    public java.util.Set getTypes() {
        return types;
    }
    
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    public java.util.Set getQualifiers() {
        return qualifiers;
    }
    
    public Class getBeanClass() {
        return ReportIssueController$IssueReportingClient$$CDIWrapper.class;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    /**
     * Two beans are equal when their identifiers match, whatever their class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        return "auCeTIcLJk8FBD437dpuC5XkclA".equals(((InjectableBean)o).getIdentifier());
    }
    
    public int hashCode() {
        return -99523011;
    }
    
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws t through an erased generic cast, so checked exceptions escape without being wrapped.
     * The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
