/*
 * Startup step that calls config-property validation for the static-init properties with an empty
 * set.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConfigBuildStep$validateStaticInitConfigProperty682828288 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateStaticInitConfigProperty");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ConfigRecorder recorder = new ConfigRecorder();
        LinkedHashSet properties = new LinkedHashSet();
        // The set stays empty, so the recorder is called with no properties to check.
        recorder.validateConfigProperties((Set) properties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
