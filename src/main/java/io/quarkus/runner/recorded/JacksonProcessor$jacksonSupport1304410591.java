/*
 * Creates a JacksonRecorder and stores the supplier it returns for an empty Optional in the
 * StartupContext under this class's ":1" proxykey, without reading any config.
 */
package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        JacksonRecorder jacksonRecorder;
        jacksonRecorder = new JacksonRecorder();
        // Optional.empty() is passed as a fixed argument, so the supplier is built without
        // whatever that optional parameter would carry.
        startupContext.putValue("proxykey:JacksonProcessor$jacksonSupport1304410591:1", jacksonRecorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
