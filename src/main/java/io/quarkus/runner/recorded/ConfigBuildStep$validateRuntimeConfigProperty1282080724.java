/*
 * Startup step that lists three runtime configuration properties, each with its expected type
 * name, and passes them to the config recorder for validation.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConfigBuildStep$validateRuntimeConfigProperty1282080724 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateRuntimeConfigProperty");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ConfigRecorder recorder = new ConfigRecorder();
        // A LinkedHashSet keeps the entries in the order they are added below.
        LinkedHashSet properties = new LinkedHashSet();
        ((Set) properties).add(
                new ConfigRecorder.ConfigValidationMetadata("quarkus.http.auth.propagate-security-identity", "boolean",
                        Collections.emptyList(), (String) null));
        ((Set) properties).add(new ConfigRecorder.ConfigValidationMetadata("quarkus.http.port", "int",
                Collections.emptyList(), (String) null));
        ((Set) properties).add(new ConfigRecorder.ConfigValidationMetadata("quarkus.security.events.enabled", "boolean",
                Collections.emptyList(), (String) null));
        // Each entry has an empty list and a null last argument, and the names and types are fixed
        // strings, so changing what is checked means editing the entries above.
        recorder.validateConfigProperties((Set) properties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
