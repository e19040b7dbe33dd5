/*
 * Stands in for the issue-reporting client wrapper at injection points. On every call it asks the
 * bean's application-scoped context for the current instance and forwards the call to it. The bean
 * and its context are looked up once, by bean identifier, when the proxy is built.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.client.api.ClientMultipartForm;

public class ReportIssueController$IssueReportingClient$$CDIWrapper_ClientProxy extends ReportIssueController$IssueReportingClient$$CDIWrapper implements ClientProxy {
    private final InjectableBean bean;

    private final InjectableContext context;
    
    public ReportIssueController$IssueReportingClient$$CDIWrapper_ClientProxy(String beanId) {
        var container = Arc.requireContainer();
        var b = container.bean(beanId);
        this.bean = b;
        // The first context registered for the bean's scope is used.
        this.context = (InjectableContext)container.getContexts(b.getScope()).get(0);
    }
    
    /**
     * Fetches the instance that the application-scoped context holds for this bean, on every call.
     */
    private ReportIssueController$IssueReportingClient$$CDIWrapper arcDelegate() {
        return (ReportIssueController$IssueReportingClient$$CDIWrapper)ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    
    public InjectableBean arc_bean() {
        return bean;
    }
    
    public Object arc_contextualInstance() {
        return arcDelegate();
    }
    
    
    public void clearMock() {
        // bean is a final field that is set only after the superclass constructor returns. It is
        // therefore null only for calls made during that construction, and those calls go to the
        // superclass instead of the context.
        if (bean == null) {
            super.clearMock();
        } else {
            arcDelegate().clearMock();
        }
    }
    
    
    public void close() throws java.io.IOException {
        if (bean == null) {
            super.close();
        } else {
            arcDelegate().close();
        }
    }
    
    
    public void destroy() {
        if (bean == null) {
            super.destroy();
        } else {
            arcDelegate().destroy();
        }
    }
    
    
    public Object getDelegate() {
        if (bean == null) {
            return super.getDelegate();
        } else {
            return arcDelegate().getDelegate();
        }
    }
    
    
    public Response sendIssueReport(ClientMultipartForm form) {
        if (bean == null) {
            return super.sendIssueReport(form);
        } else {
            // On the normal path, the report upload runs on the context's instance, not on this
            // proxy.
            return arcDelegate().sendIssueReport(form);
        }
    }
    
    
    public void setMock(Object mock) {
        if (bean == null) {
            super.setMock(mock);
        } else {
            arcDelegate().setMock(mock);
        }
    }
    
    
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arcDelegate().toString();
        }
    }
}
