/*
 * Fills a caller-supplied raw Map with one bean object per string key, covering application
 * controllers, CAN bridge and device producers, security, REST, JSON, WebSocket, configuration and
 * Vert.x beans. A bean that needs other beans is built from the values already stored under their
 * keys, each cast to Supplier, so the map is the only shared state and the only wiring path.
 * addBeans0 must run before addBeans1, and addBeans1 before each of addBeans2 to addBeans5, all on
 * the same map, because those methods read keys that earlier ones stored. None of these methods
 * reads a key stored by addBeans2 through addBeans5. Nothing is returned; the map is changed in
 * place.
 */
package io.quarkus.arc.setup;

import com.revrobotics.revui.app.AboutController_Bean;
import com.revrobotics.revui.app.BannerLogConfigurator_Bean;
import com.revrobotics.revui.app.CanBridgeConfiguration_Bean;
import com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_Bean;
import com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_Bean;
import com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_Bean;
import com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_Bean;
import com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_Bean;
import com.revrobotics.revui.app.CanBridgeController_Bean;
import com.revrobotics.revui.app.DetectionWebsocketHandler_Bean;
import com.revrobotics.revui.app.DfuController_Bean;
import com.revrobotics.revui.app.DownloadController_Bean;
import com.revrobotics.revui.app.DriverInstallController_Bean;
import com.revrobotics.revui.app.HeartbeatOverrideResource_Bean;
import com.revrobotics.revui.app.HeartbeatOverrideService_Bean;
import com.revrobotics.revui.app.Main_Bean;
import com.revrobotics.revui.app.MessagesWebsocketHandler_Bean;
import com.revrobotics.revui.app.REVUpController_Bean;
import com.revrobotics.revui.app.ReportIssueController$IssueReportingClient$$CDIWrapper_Bean;
import com.revrobotics.revui.app.ReportIssueController_Bean;
import com.revrobotics.revui.app.RootRedirectResource_Bean;
import com.revrobotics.revui.app.SettingsController_Bean;
import com.revrobotics.revui.app.SparkParameterController_Bean;
import com.revrobotics.revui.app.StaticResolverResource_Bean;
import com.revrobotics.revui.app.StatusFrameWebsocketHandler_Bean;
import com.revrobotics.revui.app.UpdateController_Bean;
import com.revrobotics.revui.app.devices.A301Controller_Bean;
import com.revrobotics.revui.app.devices.EncoderController_Bean;
import com.revrobotics.revui.app.devices.PneumaticHubController_Bean;
import com.revrobotics.revui.app.devices.PowerHubController_Bean;
import com.revrobotics.revui.app.devices.REVDevicesController_Bean;
import com.revrobotics.revui.app.devices.ServoHubController_Bean;
import com.revrobotics.revui.app.devices.SparkCANUpdateController_Bean;
import com.revrobotics.revui.app.devices.SparkController_Bean;
import com.revrobotics.revui.app.download.DownloadManager_Bean;
import com.revrobotics.revui.app.download.DownloadStartupInitializer_Bean;
import com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository_Bean;
import com.revrobotics.revui.app.download.db.json.JsonDownloadRepository_Bean;
import com.revrobotics.revui.app.download.pack.FirmwarePackImporter_Bean;
import com.revrobotics.revui.app.ftc.BackupRestoreController_Bean;
import com.revrobotics.revui.app.ftc.ControlHubController_Bean;
import com.revrobotics.revui.app.ftc.ControlHubLogController_Bean;
import com.revrobotics.revui.app.ftc.ExpansionHubController_Bean;
import com.revrobotics.revui.app.ftc.FtcUpdateController_Bean;
import com.revrobotics.revui.app.ftc.LogCatWebSocket_Bean;
import com.revrobotics.revui.app.ftc.LogParsingController_Bean;
import com.revrobotics.revui.app.net.SystemNetworkSettings_Bean;
import com.revrobotics.revui.app.security.LocalNetworkHttpAuthenticationMechanism_Bean;
import com.revrobotics.revui.app.security.LoginResource_Bean;
import com.revrobotics.revui.app.security.LoginWebSocket_Bean;
import com.revrobotics.revui.app.security.TokenSessionRegistry_Bean;
import com.revrobotics.revui.app.telemetry.AScopeAssetController_Bean;
import com.revrobotics.revui.app.telemetry.TelemetryController_Bean;

import io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean;
import io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean;
import io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean;
import io.quarkus.arc.runtime.ConfigStaticInitCheckInterceptor_Bean;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper_Bean;
import io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper_Bean;
import io.quarkus.hibernate.validator.runtime.locale.ResteasyReactiveLocaleResolver_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean;
import io.quarkus.jackson.runtime.JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_KgqnG0Hv0d6QYgKd_v_HRXlW39Y_Bean;
import io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;
import io.quarkus.proxy.runtime.ProxyConfigurationRegistryImpl_lS67uMZFZiIa0luF5T8S42wKpno_Synthetic_Bean;
import io.quarkus.rest.client.reactive.CertificateUpdateEventListener_Bean;
import io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader_Bean;
import io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter_Bean;
import io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation_Bean;
import io.quarkus.restclient.config.RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean;
import io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean;
import io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper_Bean;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_Bean;
import io.quarkus.security.runtime.PrincipalProducer_Bean;
import io.quarkus.security.runtime.PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.runtime.interceptor.RunAsUserInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.security.spi.runtime.SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.tls.TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean;
import io.quarkus.value.registry.ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean;
import io.quarkus.vertx.core.runtime.security.VertxBlockingSecurityExecutor_Bean;
import io.quarkus.vertx.http.HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Bean;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.AuthorizationPolicyStorage_Impl_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_8E1DextsDYvcoorm046ap8jZevU_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.JaxRsPathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean;
import io.quarkus.websockets.next.WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_Bean;
import io.quarkus.websockets.next.runtime.BasicWebSocketConnectorImpl_Bean;
import io.quarkus.websockets.next.runtime.ClientConnectionManager_Bean;
import io.quarkus.websockets.next.runtime.Codecs_Bean;
import io.quarkus.websockets.next.runtime.ConnectionManager_Bean;
import io.quarkus.websockets.next.runtime.JsonTextMessageCodec_Bean;
import io.quarkus.websockets.next.runtime.WebSocketHttpServerOptionsCustomizer_Bean;
import io.quarkus.websockets.next.runtime.WebSocketSecurityIdentityAssociation_Bean;
import io.quarkus.websockets.next.runtime.config.WebSocketsClientRuntimeConfig_4OK_rGXHyjqaJT0AAx6YGe5p4W4_Synthetic_Bean;
import io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig_a0Z88VUWLSoE2xZH6Nmnx4FGd_8_Synthetic_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_n_zvTozRpf_PuPwlkTMGJziY82k_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_dhQE7qVWDdkn_iwoTirb1GnLaWs_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_vanAxwNEeXT5HCx4jOWn3otsCog_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean;
import io.vertx.core.Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean;
import io.vertx.ext.web.Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_Bean;

import jakarta.validation.Validator_lR_bp3eonyKI_Z4IkJo4BfDuBmA_Synthetic_Bean;

import java.util.Map;
import java.util.function.Supplier;

import org.hibernate.validator.HibernateValidatorFactory_hPNrYLfy5a_LWGH6MZAfopv0hSI_Synthetic_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_Bean;

/**
 * All members are static and package-private, so callers in io.quarkus.arc.setup use it without
 * creating an instance. Splitting registration into numbered methods keeps each method body small;
 * the split does not change which keys end up in the map.
 */
public final class Default_ComponentsProvider_addBeans0
{

    /**
     * Stores the first batch, mostly beans built with no arguments. The few entries that take
     * Suppliers read only keys stored earlier in this same method. Each read value is cast to
     * Supplier, so a stored object that is not a Supplier would throw ClassCastException at the
     * reading line. On a map that returns null for an absent key, that cast lets null through
     * silently, so an entry moved above its dependency fails later rather than here.
     */
    static void addBeans0(Map beanMap) {
        // VertxProducer's key is the first Supplier for the mutiny, eventbus and mutinyEventBus
        // producer entries, so it has to be stored before any of them.
        beanMap.put("0wi88W9XZ3x1f4JVI9ZRjPmtA1I", new VertxProducer_Bean());
        // Read back by the AuthenticationFailedExceptionMapper$ExceptionMapper entry in addBeans4,
        // which is built around this entry's Supplier.
        beanMap.put("2mfqoMdjU0Ow1yDrYo8fKkzx32A", new AuthenticationFailedExceptionMapper_Bean());
        // This repository key is read twice: by DownloadManager later in this batch and by
        // DownloadController in addBeans3.
        beanMap.put("45Dnc15MgdVrjCfOe1sVcGGwI50", new JsonDownloadRepository_Bean());
        // For synthetic beans the key equals the suffix of the class name.
        // BasicWebSocketConnectorImpl in addBeans4 reads this key as its last Supplier.
        beanMap.put("45amFsmjYOWmkiZNzau51qXx5aw", new TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean());
        // JaxRsPathMatchingHttpSecurityPolicy, HttpAuthenticator and
        // PathMatchingHttpSecurityPolicy all read this HTTP runtime config key in later batches.
        beanMap.put("4Hj6obkdbZzMNpKqDuQRN42cOWQ", new VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean());
        // BasicWebSocketConnectorImpl in addBeans4 is the only reader of this key.
        beanMap.put("4OK_rGXHyjqaJT0AAx6YGe5p4W4", new WebSocketsClientRuntimeConfig_4OK_rGXHyjqaJT0AAx6YGe5p4W4_Synthetic_Bean());
        // DefaultPicocliCommandLineFactory in addBeans1 reads this key together with the
        // picocliFactory producer key.
        beanMap.put("5pjiGQNqKHSnVAGqd2Azxof6LvY", new PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean());
        // LoginWebSocket, LocalNetworkHttpAuthenticationMechanism and LoginResource each receive
        // the value stored under this key. The map holds one value per key, so all three get the
        // same Supplier object.
        beanMap.put("6_pFQcWN_nuoQPXsKJQSuVVVUho", new TokenSessionRegistry_Bean());
        // The key has '-' where the class name has '_', because hyphens are not legal in Java
        // identifiers. ConfigurationCustomizer in addBeans4 looks it up with the hyphenated form,
        // so the two spellings must not be confused when editing.
        beanMap.put("7CdlftOjU7bn-NS0rAbXVTF2YfA", new JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean());
        // JaxRsPathMatchingHttpSecurityPolicy in addBeans1 reads this key as its first Supplier.
        beanMap.put("BKz9U02zAnu1vWzxONpp53_UAA0", new AuthorizationPolicyStorage_Impl_Bean());
        // ControlHubLogController in addBeans1 reads this key alongside the deviceDaemon and
        // adbManager producers.
        beanMap.put("ComrUY8Dk-x5JNhIqW5-sjJi9Y8", new LogParsingController_Bean());
        // Declaring bean for two producer entries, ipm in addBeans1 and defaultBlockingExecutor in
        // addBeans3. Each takes this key's Supplier as its first argument.
        beanMap.put("GjJOvwEfKgScVBFQevWC7Cz9J7g", new IdentityProviderManagerCreator_Bean());
        // Declaring bean for the principal producer entry in addBeans4.
        beanMap.put("Lrc2Yl5ElBmohbSYZBPcEc7ZtTs", new PrincipalProducer_Bean());
        // The UnauthorizedExceptionMapper$ExceptionMapper entry in addBeans3 wraps this key's
        // Supplier.
        beanMap.put("OCB0jIj2-33RaV4JRxsBgLD5iaU", new UnauthorizedExceptionMapper_Bean());
        // Declaring bean for five producer entries: dfuManager, gsUsbManager, canBridge,
        // adbManager and deviceDaemon. Each takes this key's Supplier first, so this put must come
        // before all of them.
        beanMap.put("PcgUgRu80Ugx33Or4IHbkDwWWWU", new CanBridgeConfiguration_Bean());
        beanMap.put("QS_HLtfWOML5ehzHnperOoQtAeE", new PicocliCommandLineProducer_Bean());
        // Placed right after its declaring CanBridgeConfiguration entry because its constructor
        // reads that key immediately. deviceDaemon in addBeans1 and DfuController in addBeans4
        // later read this dfuManager key.
        beanMap.put("SAFhyyVgOPjgApUx8ibWaEhWmC4", new CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_Bean(((Supplier) (beanMap.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")))));
        // LogCatWebSocket in addBeans2 reads this WebSocketConnection key as its second Supplier.
        beanMap.put("SUzYbgXCjhkT4WJGahcwMPjavCU", new WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_Bean());
        // Declaring bean for the getCurrentRequest producer entry in addBeans3.
        beanMap.put("TwJ1AFaaKtVBzc5SZrPBvXM671o", new CurrentRequestProducer_Bean());
        // Five entries take this Vertx key: the mutiny producer, VertxBlockingSecurityExecutor,
        // the eventbus producer, LoginWebSocket and BasicWebSocketConnectorImpl.
        beanMap.put("Wa8BliJmZ6bLsHmwm1PhPoNydzE", new Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean());
        // LoginWebSocket in addBeans2 and HeartbeatOverrideResource in addBeans4 both read this
        // service key.
        beanMap.put("WcK8z9hgfID0kWcJcjBg-pwbxAs", new HeartbeatOverrideService_Bean());
        // ConfigStaticInitCheckInterceptor in addBeans1 reads this key, and ConfigProducer reads
        // that interceptor. All four ConfigProducer entries therefore rest on this one.
        beanMap.put("WxzLIHPHdOBXTdptDUEqyye3xzs", new ConfigStaticInitValues_Bean());
        // Declaring bean for the providers producer. That producer's key feeds both the
        // FullyFeaturedServerJackson reader and writer in addBeans3.
        beanMap.put("YNxa3Q6Drz564BnGsZQegTaQhB8", new QuarkusContextProducers_Bean());
        // The getCurrent producer in addBeans1 and ResteasyReactiveLocaleResolver in addBeans2
        // both read this declaring bean's key.
        beanMap.put("ZMes0Yo6HsWixdWYNWZOvMsRHzQ", new CurrentVertxRequest_Bean());
        // Stored above DownloadManager, which reads it a few puts below. DownloadController in
        // addBeans3 reads it as well.
        beanMap.put("_ZpeX5SvNjJbzXsl1otANDQY9L8", new JsonDownloadChannelRepository_Bean());
        // WebSocketHttpServerOptionsCustomizer in addBeans2 reads this key. Like the Jackson key,
        // it keeps the '-' that the class name turns into '_'.
        beanMap.put("a0Z88VUWLSoE2xZH6Nmnx4FGd-8", new WebSocketsServerRuntimeConfig_a0Z88VUWLSoE2xZH6Nmnx4FGd_8_Synthetic_Bean());
        // Three security entries read this build-time HTTP config key:
        // JaxRsPathMatchingHttpSecurityPolicy, EagerSecurityContext and
        // PathMatchingHttpSecurityPolicy.
        beanMap.put("brwytR5pk0dIeLLunsxPu4BxEls", new VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean());
        // Both arguments come from keys stored earlier in this batch: the download repository
        // first, then the channel repository. Both are raw Suppliers, so the compiler cannot catch
        // swapped arguments; the order must match the constructor's parameters.
        // FirmwarePackImporter, DownloadStartupInitializer and DownloadController read this key
        // later.
        beanMap.put("csCIcz7zuyWDHH92S4J67VRIFHw", new DownloadManager_Bean(((Supplier) (beanMap.get("45Dnc15MgdVrjCfOe1sVcGGwI50"))), ((Supplier) (beanMap.get("_ZpeX5SvNjJbzXsl1otANDQY9L8")))));
        // ConfigurationCustomizer in addBeans4 reads this key as its first Supplier, ahead of the
        // JacksonSupport key.
        beanMap.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM", new JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
        // Last in the batch because it needs both VertxProducer and the Vertx synthetic bean
        // stored above. The mutinyEventBus entry in addBeans4 reads this key.
        beanMap.put("foVxcLITvi8310F4ECsEaBX0a0w", new VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean(((Supplier) (beanMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"))), ((Supplier) (beanMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")))));
    }

    /**
     * Second batch, mostly producer-method and security entries. It reads keys from addBeans0,
     * such as the Vertx and CanBridgeConfiguration keys, so it must run after that method. Order
     * inside the batch matters too: deviceDaemon needs canBridge, gsUsbManager and adbManager
     * stored above it.
     */
    static void addBeans1(Map beanMap) {
        // Stored first in the batch because JaxRsPathMatchingHttpSecurityPolicy and the ipm
        // producer read this executor key further down. HttpAuthorizer in addBeans4 reads it too.
        beanMap.put("g-LcUBvo1ikJzatWYJ9z_QV_nW8", new VertxBlockingSecurityExecutor_Bean(((Supplier) (beanMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")))));
        // Declaring bean for the objectMapper producer a few puts below.
        beanMap.put("hHkvlriVgWNqyoqIfm-YMVHlxSU", new ObjectMapperProducer_Bean());
        // The Validator synthetic entry in addBeans4 is built on this factory key.
        beanMap.put("hPNrYLfy5a_LWGH6MZAfopv0hSI", new HibernateValidatorFactory_hPNrYLfy5a_LWGH6MZAfopv0hSI_Synthetic_Bean());
        // The gsUsbManager producer, read by deviceDaemon later in this batch.
        beanMap.put("hc5rjyJwZkPfhGkkMpY7s482I4c", new CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_Bean(((Supplier) (beanMap.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")))));
        // BasicWebSocketConnectorImpl in addBeans4 reads this codecs key.
        beanMap.put("j2NMsKJPAwe2qomgtRGQccOjo5w", new Codecs_Bean());
        // TelemetryController in addBeans4 reads this ConnectionManager key.
        beanMap.put("moa5aEsG7YqKMS_ZHLBmMSijgP8", new ConnectionManager_Bean());
        // The NativeInvalidDefinitionExceptionMapper$ExceptionMapper entry in addBeans4 wraps this
        // key's Supplier.
        beanMap.put("n2dUqjXitIITFR__6OgM27qqiDA", new NativeInvalidDefinitionExceptionMapper_Bean());
        // Needs ConfigStaticInitValues from addBeans0. It must come before ConfigProducer in this
        // batch, which takes this entry's Supplier.
        beanMap.put("n_nlcnbOE2DR3HKFMS-iFTk3T2U", new ConfigStaticInitCheckInterceptor_Bean(((Supplier) (beanMap.get("WxzLIHPHdOBXTdptDUEqyye3xzs")))));
        // Declaring bean for the getAllThreadContext producer in addBeans4.
        beanMap.put("ob2cqXkrubm2Y-whsz_1E55LYDI", new SmallRyeContextPropagationProvider_Bean());
        // BasicWebSocketConnectorImpl in addBeans4 reads this client connection manager key.
        beanMap.put("pSwV0cwRZ3sG0hqUxMGUTsP08OY", new ClientConnectionManager_Bean());
        // Declaring bean for the headers producer in addBeans3.
        beanMap.put("qqM_5-7REjR9R5ByZTRlco2LNoY", new ContextProducers_Bean());
        // EagerSecurityContext in addBeans2 and HttpAuthorizer in addBeans4 read this
        // AuthorizationController key.
        beanMap.put("sRJcYDERickis6itLgz0ZkxTY84", new AuthorizationController_Bean());
        // The picocliFactory producer. DefaultPicocliCommandLineFactory below and Main in
        // addBeans3 read its key, so it must be stored before both.
        beanMap.put("uu0bNbYha1vgt7EJ7dxTF2IHr8Q", new PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean(((Supplier) (beanMap.get("QS_HLtfWOML5ehzHnperOoQtAeE")))));
        // Takes its declaring bean's Supplier from addBeans0. Its own key is read twice in
        // addBeans3.
        beanMap.put("6qEDFBbmBnef8H-wC9OfhSbKbf8", new QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(((Supplier) (beanMap.get("YNxa3Q6Drz564BnGsZQegTaQhB8")))));
        // The objectMapper producer. LogCatWebSocket, the ClientJackson reader and writer,
        // SettingsController and JsonTextMessageCodec all read its key.
        beanMap.put("9Fdfkls0jut9YUt_34jzIx8swzE", new ObjectMapperProducer_ProducerMethod_objectMapper_KgqnG0Hv0d6QYgKd_v_HRXlW39Y_Bean(((Supplier) (beanMap.get("hHkvlriVgWNqyoqIfm-YMVHlxSU")))));
        // The getCurrent producer, read as the second Supplier of the getCurrentRequest producer
        // in addBeans3.
        beanMap.put("B-Ula3shMCMDHaWGRCHMTrs1SVo", new CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean(((Supplier) (beanMap.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")))));
        // Depends on DownloadManager from addBeans0. DownloadController in addBeans3 reads this
        // key as its fourth Supplier.
        beanMap.put("HyMZ-ifL0CQhP0nE2B3JiAkkOzM", new FirmwarePackImporter_Bean(((Supplier) (beanMap.get("csCIcz7zuyWDHH92S4J67VRIFHw")))));
        // The canBridge producer. deviceDaemon below, plus CanBridgeController and
        // MessagesWebsocketHandler in addBeans3, read this key.
        beanMap.put("JuRC4g1ztd-qxyiRyVgKWa8K-R4", new CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_Bean(((Supplier) (beanMap.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")))));
        // Four Suppliers, in this order: authorization policy storage, HTTP runtime config, HTTP
        // build-time config and the blocking security executor. The executor was stored at the top
        // of this batch; the other three come from addBeans0. EagerSecurityContext reads this key
        // in addBeans2.
        beanMap.put("MD9fdnOwas5_BPK6QN5nhLHQ2-s", new JaxRsPathMatchingHttpSecurityPolicy_Bean(((Supplier) (beanMap.get("BKz9U02zAnu1vWzxONpp53_UAA0"))), ((Supplier) (beanMap.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"))), ((Supplier) (beanMap.get("brwytR5pk0dIeLLunsxPu4BxEls"))), ((Supplier) (beanMap.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8")))));
        // The adbManager producer. Besides deviceDaemon, it is read by ControlHubLogController,
        // LogCatWebSocket, FtcUpdateController, ControlHubController and BackupRestoreController.
        beanMap.put("Naxu4fnKbEEQwoDdptXi5g8xB60", new CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_Bean(((Supplier) (beanMap.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")))));
        // The ipm producer, built from its declaring bean and the blocking security executor.
        // WebSocketSecurityIdentityAssociation, HttpAuthenticator, SecurityIdentityAssociation and
        // HttpAuthorizer read its key.
        beanMap.put("SqEKRm4PZ_YFsftZ9Axrn1xJlg8", new IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_Bean(((Supplier) (beanMap.get("GjJOvwEfKgScVBFQevWC7Cz9J7g"))), ((Supplier) (beanMap.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8")))));
        // ConfigProducer receives the static-init check interceptor's Supplier. The three
        // ConfigProducer producer entries below read this key, so it must stay above them.
        beanMap.put("iZGYwDBf1UldOm0SA3hiOVDTbQo", new ConfigProducer_Bean(((Supplier) (beanMap.get("n_nlcnbOE2DR3HKFMS-iFTk3T2U")))));
        // Needs the Picocli configuration key from addBeans0 and the picocliFactory key stored
        // earlier in this batch.
        beanMap.put("jBBdr-TWsCftj7PB-J_gb7jITh8", new DefaultPicocliCommandLineFactory_Bean(((Supplier) (beanMap.get("5pjiGQNqKHSnVAGqd2Azxof6LvY"))), ((Supplier) (beanMap.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q")))));
        // The getConfig producer; OpenApiDocumentService in addBeans4 reads this key.
        beanMap.put("tY1INWqLf8Q6NqSlrOvZvaEZMQk", new ConfigProducer_ProducerMethod_getConfig_n_zvTozRpf_PuPwlkTMGJziY82k_Bean(((Supplier) (beanMap.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")))));
        // The boolean config producer. WebSocketSecurityIdentityAssociation, HttpAuthenticator,
        // EagerSecurityContext and HttpAuthorizer read its key.
        beanMap.put("C7-z9VomcZ-4mpIBJIN7wb4XuBw", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_vanAxwNEeXT5HCx4jOWn3otsCog_Bean(((Supplier) (beanMap.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")))));
        // Takes five Suppliers, in order: CanBridgeConfiguration (addBeans0), canBridge,
        // dfuManager (addBeans0), gsUsbManager and adbManager. ControlHubLogController reads this
        // key two puts below, and many controllers read it in later batches. Moving this entry
        // after any of its readers would hand those readers a wrong value.
        beanMap.put("LaKUCSr7bK-Ow-QrUCn8PSmHUyw", new CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_Bean(((Supplier) (beanMap.get("PcgUgRu80Ugx33Or4IHbkDwWWWU"))), ((Supplier) (beanMap.get("JuRC4g1ztd-qxyiRyVgKWa8K-R4"))), ((Supplier) (beanMap.get("SAFhyyVgOPjgApUx8ibWaEhWmC4"))), ((Supplier) (beanMap.get("hc5rjyJwZkPfhGkkMpY7s482I4c"))), ((Supplier) (beanMap.get("Naxu4fnKbEEQwoDdptXi5g8xB60")))));
        // Needs its declaring bean and DefaultPicocliCommandLineFactory, both stored above.
        // PicocliRunner in addBeans2 reads this key.
        beanMap.put("YSGLiyBZfk0zbamrWaShtT_rXNg", new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean(((Supplier) (beanMap.get("QS_HLtfWOML5ehzHnperOoQtAeE"))), ((Supplier) (beanMap.get("jBBdr-TWsCftj7PB-J_gb7jITh8")))));
        // Combines deviceDaemon, adbManager and LogParsingController. ReportIssueController in
        // addBeans4 reads this key, which puts it four dependency steps below
        // CanBridgeConfiguration: through canBridge, deviceDaemon and this entry.
        beanMap.put("_DzM1rFWj2QZfYMHsV9B_N3uFiI", new ControlHubLogController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"))), ((Supplier) (beanMap.get("Naxu4fnKbEEQwoDdptXi5g8xB60"))), ((Supplier) (beanMap.get("ComrUY8Dk-x5JNhIqW5-sjJi9Y8")))));
        // The integer config producer; Main in addBeans3 reads this key.
        beanMap.put("bmigeGJuscu33-D0CLn30uXUmZ4", new ConfigProducer_ProducerMethod_getIntegerValue_dhQE7qVWDdkn_iwoTirb1GnLaWs_Bean(((Supplier) (beanMap.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")))));
        // Needs the ipm and boolean config producers, both stored earlier in this batch.
        // SecurityIdentityProxy, the principal producer and RunAsUserInterceptor in addBeans5 read
        // this key.
        beanMap.put("5V4Mfq0PVLDwWuIzk-lDE_BtZgM", new WebSocketSecurityIdentityAssociation_Bean(((Supplier) (beanMap.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"))), ((Supplier) (beanMap.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")))));
    }

    /**
     * Third batch, mostly application controllers and web or security infrastructure. It reads
     * keys from addBeans0 and addBeans1 only, such as deviceDaemon, adbManager and the
     * objectMapper producer.
     */
    static void addBeans2(Map beanMap) {
        // The eventbus producer takes the same two Suppliers, in the same order, as the mutiny
        // producer in addBeans0.
        beanMap.put("-FKKGj8jNqWRkbSaLVoqeZ3rOqw", new VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean(((Supplier) (beanMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"))), ((Supplier) (beanMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")))));
        // Shares DownloadManager's Supplier with FirmwarePackImporter and DownloadController.
        beanMap.put("-g-Py2Xj1oeAlUgAyRLOyudVlNs", new DownloadStartupInitializer_Bean(((Supplier) (beanMap.get("csCIcz7zuyWDHH92S4J67VRIFHw")))));
        beanMap.put("1KxKYH4oje_8hkccrVJbLSde6OM", new SystemNetworkSettings_Bean());
        // All three Suppliers come from addBeans0: heartbeat override service, token session
        // registry and Vertx.
        beanMap.put("2iZvHP0l3V1sUwwC4F16CS37uwI", new LoginWebSocket_Bean(((Supplier) (beanMap.get("WcK8z9hgfID0kWcJcjBg-pwbxAs"))), ((Supplier) (beanMap.get("6_pFQcWN_nuoQPXsKJQSuVVVUho"))), ((Supplier) (beanMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")))));
        beanMap.put("3lUH5r-0aYE9x3xQtm6hcGAhwPY", new AScopeAssetController_Bean());
        // Like the other device controllers in this batch, it receives only the deviceDaemon
        // Supplier.
        beanMap.put("3lXCGIFv7xCyPmkPAXpWNxXVxyw", new ServoHubController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        beanMap.put("3tW_4O4Y00Oh4Rca6UDONDDpEb4", new WebSocketHttpServerOptionsCustomizer_Bean(((Supplier) (beanMap.get("a0Z88VUWLSoE2xZH6Nmnx4FGd-8")))));
        beanMap.put("41N0BKZBIwblxCkYsj99GB3d5IQ", new SparkCANUpdateController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        // Receives the CurrentVertxRequest declaring bean, not its getCurrent producer entry.
        beanMap.put("4UAXrMEH9Rj2VVscEY2sNb1OGns", new ResteasyReactiveLocaleResolver_Bean(((Supplier) (beanMap.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")))));
        // Four Suppliers, from both earlier batches: adbManager, WebSocketConnection from
        // addBeans0, deviceDaemon and the objectMapper producer.
        beanMap.put("5DTVEYK_6kRFRdq-FObjvu7hb8U", new LogCatWebSocket_Bean(((Supplier) (beanMap.get("Naxu4fnKbEEQwoDdptXi5g8xB60"))), ((Supplier) (beanMap.get("SUzYbgXCjhkT4WJGahcwMPjavCU"))), ((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"))), ((Supplier) (beanMap.get("9Fdfkls0jut9YUt_34jzIx8swzE")))));
        beanMap.put("8E1DextsDYvcoorm046ap8jZevU", new BasicAuthenticationMechanism_8E1DextsDYvcoorm046ap8jZevU_Synthetic_Bean());
        beanMap.put("A5MXmZq84WpdGDzwXrBfMdDdilc", new HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_Bean());
        // Writer half of the client JSON pair; the reader in addBeans3 uses the same objectMapper
        // key.
        beanMap.put("ATGAJT7-SEjirept_VKbj5pSYrw", new ClientJacksonMessageBodyWriter_Bean(((Supplier) (beanMap.get("9Fdfkls0jut9YUt_34jzIx8swzE")))));
        beanMap.put("AoSvJAs49EEaLxVvIe3_G64SQSA", new EncoderController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        beanMap.put("BgKPhXziCY9Laub-zhKGmTvr07U", new SettingsController_Bean(((Supplier) (beanMap.get("9Fdfkls0jut9YUt_34jzIx8swzE")))));
        beanMap.put("CNcitsIa7TVik3tC6QawuYa-MBo", new SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean());
        beanMap.put("D52pkfLKGRDhurFXs_rWqQTYo6w", new X509IdentityProvider_Bean());
        beanMap.put("DHMV5Wn0DfZ5eLPWtHa2EaOAtVE", new StaticResolverResource_Bean());
        // Gets deviceDaemon and adbManager, the same pair that ControlHubController and
        // BackupRestoreController take in addBeans3.
        beanMap.put("DcCxzlKIGn9qpJ5H2fLGVgWAA3Q", new FtcUpdateController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"))), ((Supplier) (beanMap.get("Naxu4fnKbEEQwoDdptXi5g8xB60")))));
        // Arguments are ipm, HTTP runtime config and the boolean config producer, in that order.
        beanMap.put("E4LaSPURrUIuitMuQvzvRpkXar0", new HttpAuthenticator_Bean(((Supplier) (beanMap.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"))), ((Supplier) (beanMap.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"))), ((Supplier) (beanMap.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")))));
        beanMap.put("EkMzsm_gmCE92NIJ57LNE_YW7g0", new HttpCertificateUpdateEventListener_Bean());
        // Shares the token session registry Supplier with LoginWebSocket and LoginResource.
        beanMap.put("FUqKj0_9OgQsE19VpQCvQmApezc", new LocalNetworkHttpAuthenticationMechanism_Bean(((Supplier) (beanMap.get("6_pFQcWN_nuoQPXsKJQSuVVVUho")))));
        beanMap.put("GmZEhoO7TWfgjaVOAj3fHO9IsnA", new SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean());
        beanMap.put("GsMmtcPfApNAplUtf68MPVZSiH8", new CertificateUpdateEventListener_Bean());
        beanMap.put("HLg5unUaGVrd6kvLbw1FgK0GzMI", new RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean());
        beanMap.put("JkBcXElTGyP-v623TR_7p7CMc2w", new VertxHybridPoolObjectMapperCustomizer_Bean());
        beanMap.put("K32N58EV2Zy2IesH_rorOPqXu9g", new SparkParameterController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        // Needs JaxRsPathMatchingHttpSecurityPolicy from addBeans1, plus the authorization
        // controller, HTTP build-time config and boolean config producer.
        beanMap.put("KVoUvmeDk7Cin8IcnIKb9epdyqc", new EagerSecurityContext_Bean(((Supplier) (beanMap.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"))), ((Supplier) (beanMap.get("sRJcYDERickis6itLgz0ZkxTY84"))), ((Supplier) (beanMap.get("brwytR5pk0dIeLLunsxPu4BxEls"))), ((Supplier) (beanMap.get("MD9fdnOwas5_BPK6QN5nhLHQ2-s")))));
        // End of the Picocli chain. The runner reads picocliCommandLine, which reads
        // DefaultPicocliCommandLineFactory, which reads picocliFactory, which reads
        // PicocliCommandLineProducer.
        beanMap.put("KoSorlWEfMnsQG-rPOFi1g8F84M", new PicocliRunner_Bean(((Supplier) (beanMap.get("YSGLiyBZfk0zbamrWaShtT_rXNg")))));
        // Last entry in this batch; like its neighbours, it takes only deviceDaemon.
        beanMap.put("L6-7wXZWtTGm4C9V863DR0qaRxM", new REVDevicesController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
    }

    /**
     * Fourth batch. It also reads keys from addBeans0 and addBeans1 only, so its position relative
     * to addBeans2 does not affect these lookups.
     */
    static void addBeans3(Map beanMap) {
        // Reads the canBridge producer directly rather than deviceDaemon.
        beanMap.put("M8wE5bk3OjFjHxSt4ygARH-0eho", new CanBridgeController_Bean(((Supplier) (beanMap.get("JuRC4g1ztd-qxyiRyVgKWa8K-R4")))));
        // Needs CurrentRequestProducer from addBeans0 and the getCurrent producer from addBeans1.
        beanMap.put("MwQBdZVa7qXkttunPJUnI2rPEEI", new CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_Bean(((Supplier) (beanMap.get("TwJ1AFaaKtVBzc5SZrPBvXM671o"))), ((Supplier) (beanMap.get("B-Ula3shMCMDHaWGRCHMTrs1SVo")))));
        beanMap.put("OXzwf6Igafym_NSg5mnqK3x0zPY", new PneumaticHubController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        // Built on the WebSocket-aware identity association from addBeans1, not on
        // SecurityIdentityAssociation, which is stored later in addBeans4.
        beanMap.put("PCKKukWhpcpJCY2lnopvEwFa-98", new SecurityIdentityProxy_Bean(((Supplier) (beanMap.get("5V4Mfq0PVLDwWuIzk-lDE_BtZgM")))));
        beanMap.put("PP1InUnGlvjo3etA9nYAbbp1JIY", new UpdateController_Bean());
        beanMap.put("PpEa62JC1Wm7pXUDXflgL8yzsFQ", new ControlHubController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"))), ((Supplier) (beanMap.get("Naxu4fnKbEEQwoDdptXi5g8xB60")))));
        // The headers producer, built on ContextProducers from addBeans1.
        beanMap.put("RzOXCOgUAhaL2Y3Fx06hh-qiEzw", new ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_Bean(((Supplier) (beanMap.get("qqM_5-7REjR9R5ByZTRlco2LNoY")))));
        beanMap.put("SNCXMV2WtoF9GnZ0Q37XXMhfUzM", new LoginResource_Bean(((Supplier) (beanMap.get("6_pFQcWN_nuoQPXsKJQSuVVVUho")))));
        beanMap.put("TLL4aOi7lfQbTjO9dsbYnLw2KJ8", new ClientJacksonMessageBodyReader_Bean(((Supplier) (beanMap.get("9Fdfkls0jut9YUt_34jzIx8swzE")))));
        beanMap.put("TuPl6N0enZeGV7OZFDZw1kK1SDU", new ExpansionHubController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        beanMap.put("U7IZwqi_g1iklbTDaQTIIqx9ukw", new AnnotationRegisteredProvidersImplementation_Bean());
        // This $ExceptionMapper$ entry wraps the UnauthorizedExceptionMapper Supplier from
        // addBeans0. The AuthenticationFailed and NativeInvalidDefinition mappers follow the same
        // shape in addBeans4.
        beanMap.put("UBliCdy80iAMlCSqEPVUG9_9Xkk", new UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07_Bean(((Supplier) (beanMap.get("OCB0jIj2-33RaV4JRxsBgLD5iaU")))));
        beanMap.put("UFr5MoVQ142mUF-oNbgYtO-h4Mo", new BackupRestoreController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"))), ((Supplier) (beanMap.get("Naxu4fnKbEEQwoDdptXi5g8xB60")))));
        beanMap.put("Vjm2hphPTUShgv9MdpQ7IxocVcI", new ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean());
        // Reader and writer both take the providers producer key from addBeans1.
        beanMap.put("WDpeBxED5Z16J50xZJ_B4i5WINI", new FullyFeaturedServerJacksonMessageBodyReader_Bean(((Supplier) (beanMap.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")))));
        // The defaultBlockingExecutor producer shares its declaring bean with ipm.
        beanMap.put("XMmm1GqQR7dRavgJUjk3vjU1FjU", new IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean(((Supplier) (beanMap.get("GjJOvwEfKgScVBFQevWC7Cz9J7g")))));
        beanMap.put("_BfXahnprkJrn0epumcrdA5r4hk", new AboutController_Bean());
        beanMap.put("_WYB8n0ONoRT2AjXAToK5MwNq2I", new Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_Bean());
        beanMap.put("_xcX7uOREhEmP_sqA6ZnkKwROAU", new FullyFeaturedServerJacksonMessageBodyWriter_Bean(((Supplier) (beanMap.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")))));
        beanMap.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        beanMap.put("a_gt9AvnsEPgdqor9kybChgvZLU", new REVUpController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        beanMap.put("auCeTIcLJk8FBD437dpuC5XkclA", new ReportIssueController$IssueReportingClient$$CDIWrapper_Bean());
        beanMap.put("bKwO4b_flkrzyzEHoTCzsGDXo3s", new BannerLogConfigurator_Bean());
        // Four Suppliers: the repository, the channel repository and DownloadManager from
        // addBeans0, then FirmwarePackImporter from addBeans1. The controller therefore holds the
        // same repository Supplier objects that DownloadManager was built with.
        beanMap.put("bdZO1bYr2rkg8Qa672-_woCp38U", new DownloadController_Bean(((Supplier) (beanMap.get("45Dnc15MgdVrjCfOe1sVcGGwI50"))), ((Supplier) (beanMap.get("_ZpeX5SvNjJbzXsl1otANDQY9L8"))), ((Supplier) (beanMap.get("csCIcz7zuyWDHH92S4J67VRIFHw"))), ((Supplier) (beanMap.get("HyMZ-ifL0CQhP0nE2B3JiAkkOzM")))));
        // Reads canBridge, like CanBridgeController.
        beanMap.put("cUl1y9VyKopPqqUUpPwHfEA2DgA", new MessagesWebsocketHandler_Bean(((Supplier) (beanMap.get("JuRC4g1ztd-qxyiRyVgKWa8K-R4")))));
        beanMap.put("cX9Xx_NPeNfZnNackgCTq9Jb0Gw", new DriverInstallController_Bean());
        beanMap.put("eEH1m8_gjWPFGAKhO4A_dNi681o", new ServerJacksonMessageBodyReader_Bean());
        beanMap.put("eVrN6GxVHfKS57wQZHuxFwe8v3Y", new BasicServerJacksonMessageBodyWriter_Bean());
        // Reads only the deviceDaemon key.
        beanMap.put("fIK3-_2zncpIR9Usm11xucEpxEA", new StatusFrameWebsocketHandler_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        // Takes picocliFactory and the integer config producer, both from addBeans1. It does not
        // read PicocliRunner's key.
        beanMap.put("frs5aPl3ZCvO4m3XnDwxt2ySuZo", new Main_Bean(((Supplier) (beanMap.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q"))), ((Supplier) (beanMap.get("bmigeGJuscu33-D0CLn30uXUmZ4")))));
    }

    /**
     * Fifth batch. Like the previous two, it reads keys from addBeans0 and addBeans1 only.
     */
    static void addBeans4(Map beanMap) {
        // The getAllThreadContext producer, built on SmallRyeContextPropagationProvider from
        // addBeans1.
        beanMap.put("hh-DombErEfoFS8YN4k9lXl8TK4", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean(((Supplier) (beanMap.get("ob2cqXkrubm2Y-whsz_1E55LYDI")))));
        beanMap.put("hhNqRO1XX9g7aSHNNzg4e0_gASY", new LocaleResolversWrapper_Bean());
        // Receives the getConfig producer, which itself rests on ConfigProducer and the
        // static-init check interceptor.
        beanMap.put("hhvwViNWcd6tIPluBHpU4L3vUns", new OpenApiDocumentService_Bean(((Supplier) (beanMap.get("tY1INWqLf8Q6NqSlrOvZvaEZMQk")))));
        beanMap.put("iej9hsHygAMlCC3sQ1okFSXBkgo", new SparkController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        // Takes the Jackson build-time config key and the JacksonSupport key, in that order.
        beanMap.put("jcWMwRKAZbXLN6lZ21FeueWFCU8", new ConfigurationCustomizer_Bean(((Supplier) (beanMap.get("dIOoVX2bXE8BFwBfo7Gn6HTF6sM"))), ((Supplier) (beanMap.get("7CdlftOjU7bn-NS0rAbXVTF2YfA")))));
        beanMap.put("kvHDo4zTYet60nqf5jJO26V0iuE", new EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        // The Validator entry is built on the HibernateValidatorFactory key from addBeans1.
        beanMap.put("lR-bp3eonyKI_Z4IkJo4BfDuBmA", new Validator_lR_bp3eonyKI_Z4IkJo4BfDuBmA_Synthetic_Bean(((Supplier) (beanMap.get("hPNrYLfy5a_LWGH6MZAfopv0hSI")))));
        // Reads ControlHubLogController only, and reaches the device and log-parsing beans through
        // it.
        beanMap.put("lRoasZahORMv91z9CS12q6vV8LE", new ReportIssueController_Bean(((Supplier) (beanMap.get("_DzM1rFWj2QZfYMHsV9B_N3uFiI")))));
        beanMap.put("lS67uMZFZiIa0luF5T8S42wKpno", new ProxyConfigurationRegistryImpl_lS67uMZFZiIa0luF5T8S42wKpno_Synthetic_Bean());
        // Takes only the ipm producer from addBeans1. SecurityIdentityProxy does not read this
        // key.
        beanMap.put("la3s-T64HBXjWE4BbG2L7lDLYTg", new SecurityIdentityAssociation_Bean(((Supplier) (beanMap.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8")))));
        beanMap.put("lw_x-cgua8oyY1Me2VziVa1Jtkc", new ResteasyReactiveViolationExceptionMapper_Bean());
        beanMap.put("mGXcCBGbdjikVdwXAhPHWgoQnzk", new RootRedirectResource_Bean());
        // Shares the objectMapper producer key with the other JSON entries.
        beanMap.put("mWd9v2ZpEKviaJP9HAba2QwKQq4", new JsonTextMessageCodec_Bean(((Supplier) (beanMap.get("9Fdfkls0jut9YUt_34jzIx8swzE")))));
        beanMap.put("nGQSPoU0mrMYWLu586fbJU5BNwI", new Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
        // Shares the heartbeat override service Supplier with LoginWebSocket.
        beanMap.put("oA-3QWaC2sPoJjRkZ0_et_Qv30U", new HeartbeatOverrideResource_Bean(((Supplier) (beanMap.get("WcK8z9hgfID0kWcJcjBg-pwbxAs")))));
        // Takes its declaring bean from addBeans0 and the WebSocket-aware identity association
        // from addBeans1.
        beanMap.put("q7On8RIoJzDF9ahIBGAVjrnnwPI", new PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_Bean(((Supplier) (beanMap.get("Lrc2Yl5ElBmohbSYZBPcEc7ZtTs"))), ((Supplier) (beanMap.get("5V4Mfq0PVLDwWuIzk-lDE_BtZgM")))));
        // Receives the same runtime and build-time HTTP config pair as
        // JaxRsPathMatchingHttpSecurityPolicy, but not the policy storage or the executor.
        beanMap.put("quKd02IdZr3_vAQ8aNKrBa9siek", new PathMatchingHttpSecurityPolicy_Bean(((Supplier) (beanMap.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"))), ((Supplier) (beanMap.get("brwytR5pk0dIeLLunsxPu4BxEls")))));
        // Apart from deviceDaemon, this is the only entry that reads the dfuManager key.
        beanMap.put("r0CpE7vXBwaOht0p53gENZE33bU", new DfuController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"))), ((Supplier) (beanMap.get("SAFhyyVgOPjgApUx8ibWaEhWmC4")))));
        beanMap.put("rxWUIALcFU1eVfgXd5wy4PbLDfs", new SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean());
        // Reads ConnectionManager rather than deviceDaemon.
        beanMap.put("saB3jdo7fsMfCFDvP9wYQ3F6gjs", new TelemetryController_Bean(((Supplier) (beanMap.get("moa5aEsG7YqKMS_ZHLBmMSijgP8")))));
        beanMap.put("tXuP2R_nyCu_a-VlrzGpW15_5b0", new DetectionWebsocketHandler_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        beanMap.put("uBar-TPmg87MZylZFrMuOGsHU8M", new PowerHubController_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        beanMap.put("uL7i3Nx1-FkVfxQ4Ta9tyUfGpkQ", new RegisterSerializersAndDeserializersCustomizer_Bean());
        // Wraps the AuthenticationFailedExceptionMapper Supplier from addBeans0.
        beanMap.put("vCyZ2xukoGlVMGniHv_JFmPY8-g", new AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8_Bean(((Supplier) (beanMap.get("2mfqoMdjU0Ow1yDrYo8fKkzx32A")))));
        beanMap.put("vNW1kPsra8rlm9ht4beAKd9l8FI", new DefaultAsyncObserverExceptionHandler_Bean());
        // Takes five Suppliers: Vertx, Codecs, ClientConnectionManager, the client WebSocket
        // runtime config and the TLS registry. Three come from addBeans0 and two from addBeans1.
        beanMap.put("vY2g5OX72RaTYAm7gLXFSvuIq80", new BasicWebSocketConnectorImpl_Bean(((Supplier) (beanMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE"))), ((Supplier) (beanMap.get("j2NMsKJPAwe2qomgtRGQccOjo5w"))), ((Supplier) (beanMap.get("pSwV0cwRZ3sG0hqUxMGUTsP08OY"))), ((Supplier) (beanMap.get("4OK_rGXHyjqaJT0AAx6YGe5p4W4"))), ((Supplier) (beanMap.get("45amFsmjYOWmkiZNzau51qXx5aw")))));
        // Wraps the NativeInvalidDefinitionExceptionMapper Supplier from addBeans1.
        beanMap.put("wsW8-8T3IrKuoLw5xPIlymkp850", new NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c_Bean(((Supplier) (beanMap.get("n2dUqjXitIITFR__6OgM27qqiDA")))));
        // All four Suppliers come from addBeans1: ipm, AuthorizationController, the blocking
        // security executor and the boolean config producer.
        beanMap.put("xzxLqu0buHBWHMI4yjtK2sroZEU", new HttpAuthorizer_Bean(((Supplier) (beanMap.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"))), ((Supplier) (beanMap.get("sRJcYDERickis6itLgz0ZkxTY84"))), ((Supplier) (beanMap.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8"))), ((Supplier) (beanMap.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")))));
        beanMap.put("yzZKax6n84f1BZ-InDzFIZrJG4E", new A301Controller_Bean(((Supplier) (beanMap.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")))));
        // Reads the mutiny producer key, so through that entry it also depends on the Vertx
        // synthetic bean.
        beanMap.put("zWZ2Rb7zw1WHJoHcfmT7vACgo3Q", new VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean(((Supplier) (beanMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"))), ((Supplier) (beanMap.get("foVxcLITvi8310F4ECsEaBX0a0w")))));
    }

    /**
     * Final batch, with a single entry that reads only the WebSocketSecurityIdentityAssociation
     * key stored in addBeans1.
     */
    static void addBeans5(Map beanMap) {
        // Shares that identity association Supplier with SecurityIdentityProxy and the principal
        // producer.
        beanMap.put("PBwBd9KWhYK3oYUlF1I8KNxkyc4", new RunAsUserInterceptor_Bean(((Supplier) (beanMap.get("5V4Mfq0PVLDwWuIzk-lDE_BtZgM")))));
    }

}
