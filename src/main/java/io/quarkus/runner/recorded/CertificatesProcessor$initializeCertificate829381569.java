/*
 * Startup step that checks TLS certificates using the TLS runtime configuration and then stores
 * the recorder's supplier under this step's key. It reads a value stored by a Vert.x build step
 * and the shutdown context, so it must run after that step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The mapping under the quarkus.tls prefix is wrapped in a RuntimeValue and given to the
        // recorder's constructor.
        RuntimeValue tlsConfig = new RuntimeValue(((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(TlsConfig.class, "quarkus.tls"));
        CertificateRecorder recorder = new CertificateRecorder(tlsConfig);
        // An empty set is passed as the first argument of validateCertificates.
        HashSet certificates = new HashSet();
        recorder.validateCertificates((Set) certificates,
                (RuntimeValue) context.getValue("proxykey:VertxProcessor$build646152460:1"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // getSupplier runs only after validateCertificates returns, so if validation throws,
        // nothing is stored under this key.
        context.putValue("proxykey:CertificatesProcessor$initializeCertificate829381569:1", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
