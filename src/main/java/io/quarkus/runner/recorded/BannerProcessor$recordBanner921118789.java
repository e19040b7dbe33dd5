/*
 * Startup step that reads the banner runtime configuration, builds a banner supplier from it and a
 * fixed text literal, and stores the supplier under this step's key for later steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The mapping is read under the quarkus.banner prefix from the current config, which is
        // cast to SmallRyeConfig, and is wrapped in a RuntimeValue for the recorder's constructor.
        RuntimeValue bannerConfig = new RuntimeValue(((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner"));
        // The multi-line literal, with its backslashes escaped, is the banner text passed to
        // provideBannerSupplier.
        context.putValue("proxykey:BannerProcessor$recordBanner921118789:1",
                new BannerRecorder(bannerConfig).provideBannerSupplier(
                        "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
