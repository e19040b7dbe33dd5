/*
 * Creates the container's observer objects in a fixed order and appends them to a caller-supplied
 * list. Most observers receive one or two bean suppliers, looked up by identifier in the bean map,
 * so the map must already be filled before this runs. The remaining observers take no arguments
 * and depend on no bean from the map. The list is only appended to, so anything already in it
 * stays ahead of these entries.
 */
package io.quarkus.arc.setup;

import com.revrobotics.revui.app.BannerLogConfigurator_Observer_logBannerOnStartup_NKAJ_TGBwx4MqkvxvmZGo48Y4YU;
import com.revrobotics.revui.app.CanBridgeConfiguration_Observer_Synthetic_ne8j_A80mpYKraUQT2GaCkdcXwU;
import com.revrobotics.revui.app.StaticResolverResource_Observer_installRoute_5_2wunogWQsJOQglMJ_mTU2MNvg;
import com.revrobotics.revui.app.download.DownloadStartupInitializer_Observer_onStart__fCAUGB4h4v6XGuL0k6qp2Ggez4;
import com.revrobotics.revui.app.net.SystemNetworkSettings_Observer_logOnStartup__QVRnB1J9nwY4kvrSHzjwiTIUOY;
import com.revrobotics.revui.app.security.LoginWebSocket_Observer_startLivenessSweep_hPax61HJgmM3zZPM4B9u4IiuZa8;

import io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU;
import io.quarkus.rest.client.reactive.CertificateUpdateEventListener_Observer_onCertificateUpdate_N5OE5j87YiR7SAH8kwheZYWYqBE;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI;
import io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I;
import io.quarkus.vertx.http.HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw;
import io.quarkus.websockets.next.runtime.ClientConnectionManager_Observer_Synthetic_gUZw1_k50H6JCqOo7VMkKlNN39Y;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class Default_ComponentsProvider_addObservers0 {
    /**
     * No lookup is checked. An absent identifier passes null to the observer constructor, and a
     * value that is not a Supplier fails the cast with ClassCastException.
     */
    static void addObservers0(Map beansMap, List observersList) {
        observersList.add(new SystemNetworkSettings_Observer_logOnStartup__QVRnB1J9nwY4kvrSHzjwiTIUOY(
                (Supplier) beansMap.get("1KxKYH4oje_8hkccrVJbLSde6OM")));
        observersList.add(new DownloadStartupInitializer_Observer_onStart__fCAUGB4h4v6XGuL0k6qp2Ggez4(
                (Supplier) beansMap.get("-g-Py2Xj1oeAlUgAyRLOyudVlNs")));
        // This observer needs two beans, so it takes two suppliers, in the order the constructor
        // declares them.
        observersList.add(new StaticResolverResource_Observer_installRoute_5_2wunogWQsJOQglMJ_mTU2MNvg(
                (Supplier) beansMap.get("DHMV5Wn0DfZ5eLPWtHa2EaOAtVE"),
                (Supplier) beansMap.get("_WYB8n0ONoRT2AjXAToK5MwNq2I")));
        // Built with no bean supplier because its constructor takes none.
        observersList.add(new HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc());
        observersList.add(new EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI(
                (Supplier) beansMap.get("KVoUvmeDk7Cin8IcnIKb9epdyqc")));
        observersList.add(new CertificateUpdateEventListener_Observer_onCertificateUpdate_N5OE5j87YiR7SAH8kwheZYWYqBE(
                (Supplier) beansMap.get("GsMmtcPfApNAplUtf68MPVZSiH8")));
        observersList.add(new BannerLogConfigurator_Observer_logBannerOnStartup_NKAJ_TGBwx4MqkvxvmZGo48Y4YU(
                (Supplier) beansMap.get("bKwO4b_flkrzyzEHoTCzsGDXo3s")));
        observersList.add(new VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw(
                (Supplier) beansMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")));
        observersList.add(new HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM(
                (Supplier) beansMap.get("EkMzsm_gmCE92NIJ57LNE_YW7g0")));
        observersList.add(new ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU(
                (Supplier) beansMap.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        // Another observer that needs no entry from the bean map.
        observersList.add(new ClientConnectionManager_Observer_Synthetic_gUZw1_k50H6JCqOo7VMkKlNN39Y());
        observersList.add(new LoginWebSocket_Observer_startLivenessSweep_hPax61HJgmM3zZPM4B9u4IiuZa8(
                (Supplier) beansMap.get("2iZvHP0l3V1sUwwC4F16CS37uwI")));
        // The last two observers also take no arguments, so they are appended without touching the
        // map.
        observersList.add(new ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
        observersList.add(new CanBridgeConfiguration_Observer_Synthetic_ne8j_A80mpYKraUQT2GaCkdcXwU());
    }
}
