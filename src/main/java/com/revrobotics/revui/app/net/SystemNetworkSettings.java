package com.revrobotics.revui.app.net;

import com.sun.jna.Native;
import com.sun.jna.platform.win32.Crypt32;
import com.sun.jna.platform.win32.WinCrypt;

import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Bridges the operating system's network configuration into the JVM: the trust store (including the
 * Windows root certificate store) and the proxy settings (with local addresses never proxied).
 */
@ApplicationScoped
public class SystemNetworkSettings {
  private static final Logger logger = Logger.getLogger(SystemNetworkSettings.class.getName());

  private static KeyStore trustStore;
  /**
   * A random password is created per JVM run, so the in-memory trust store cannot be reopened with
   * a password from an earlier run.
   */
  private static final String trustStorePassword = UUID.randomUUID().toString();

  // Set when the trust store could not be built; the JRE defaults stay in effect then.
  private static Exception trustFailure;
  // Human-readable summary of what went into the trust store; logged once on startup.
  private static String trustDescription = "not installed";

  /**
   * Runs at most once: after either success or a recorded failure, later calls return at once.
   * Being synchronized, concurrent callers never build two stores.
   */
  public static synchronized void install() {
    if (trustStore != null || trustFailure != null) {
      return;
    }

    // Let the JDK consult the OS proxy settings.
    System.setProperty("java.net.useSystemProxies", "true");

    // Wrap the OS proxy selector so local/LAN targets are never proxied.
    ProxySelector.setDefault(new LocalBypassProxySelector(ProxySelector.getDefault()));

    try {
      // Seed the trust store with the certificates the JRE trusts by default.
      KeyStore keyStore = KeyStore.getInstance("JKS");
      // Loading with null creates an empty store in memory; certificates must not be added before
      // load.
      keyStore.load(null, null);
      int jreCount = 0;
      for (X509Certificate certificate : jreTrustedCertificates()) {
        // Aliases are numbered per source, so "jre-" and "os-" entries never collide even when
        // both sources hold the same certificate.
        keyStore.setCertificateEntry("jre-" + jreCount++, certificate);
      }
      trustDescription = jreCount + " bundled";
      if (isWindows()) {
        // Also add the Windows root store.
        int osCount = 0;
        for (X509Certificate certificate : windowsRootCertificates()) {
          keyStore.setCertificateEntry("os-" + osCount++, certificate);
        }
        trustDescription += " + " + osCount + " Windows root store";
      }
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(keyStore);
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, tmf.getTrustManagers(), null);
      // Changes the default TLS context for the whole JVM, affecting only connections created
      // after this point.
      SSLContext.setDefault(sslContext);
      // Assigned last, so trustStore is non-null only when the full chain above succeeded.
      trustStore = keyStore;
    } catch (GeneralSecurityException | IOException | RuntimeException e) {
      // Keep the JDK defaults rather than installing a partially built trust store.
      trustFailure = e;
      trustDescription = "JRE defaults only";
    }
  }

  /**
   * The trust store built from the JRE and OS certificates. Empty only if it could not be loaded
   * (in which case the JRE defaults apply instead).
   */
  public static Optional<KeyStore> getTrustStore() {
    install();
    return Optional.ofNullable(trustStore);
  }

  public static String getTrustStorePassword() {
    return trustStorePassword;
  }

  /**
   * The OS-configured HTTP proxy for the given target, or empty for a direct connection — including
   * for local/LAN targets, which the {@link LocalBypassProxySelector} never proxies.
   */
  public static Optional<InetSocketAddress> getHttpProxy(URI uri) {
    install();
    return ProxySelector.getDefault().select(uri).stream()
        .filter(proxy -> proxy.type() == Proxy.Type.HTTP)
        .map(Proxy::address)
        .filter(InetSocketAddress.class::isInstance)
        .map(InetSocketAddress.class::cast)
        .findFirst();
  }

  void logOnStartup(@Observes StartupEvent event) {
    // Install eagerly so TLS and the proxy are ready before the first connection attempt.
    install();
    if (trustFailure != null) {
      logger.log(
          Level.WARNING,
          "Could not load the OS certificate store; using " + trustDescription,
          trustFailure);
    } else {
      logger.info(
          "HTTPS trust: " + trustDescription + " root certificates. Using OS proxy settings.");
    }
  }

  /** The certificates the JRE itself trusts by default. */
  private static List<X509Certificate> jreTrustedCertificates() throws GeneralSecurityException {
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    // A null KeyStore makes the factory use the JRE's default cacerts.
    tmf.init((KeyStore) null);
    for (TrustManager trustManager : tmf.getTrustManagers()) {
      if (trustManager instanceof X509TrustManager x509) {
        return List.of(x509.getAcceptedIssuers());
      }
    }
    // Thrown when no X509 trust manager is found; install records it and keeps the JRE defaults.
    throw new GeneralSecurityException("No X509 trust manager found");
  }

  /** Reads every certificate in the Windows root store. */
  private static List<X509Certificate> windowsRootCertificates() throws GeneralSecurityException {
    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
    WinCrypt.HCERTSTORE store;
    try {
      // LinkageError covers a missing or unloadable native library, reported the same way as other
      // trust failures.
      store = Crypt32.INSTANCE.CertOpenSystemStore(null, "ROOT");
    } catch (LinkageError e) {
      throw new GeneralSecurityException("Could not load crypt32", e);
    }
    if (store == null) {
      throw new GeneralSecurityException(
          "Could not open the Windows root store (error " + Native.getLastError() + ")");
    }

    List<X509Certificate> certificates = new ArrayList<>();
    try {
      WinCrypt.CERT_CONTEXT.ByReference context = null;
      // Each call takes the previous context and returns the next; passing that context along lets
      // the enumeration step forward, and null marks the end.
      while ((context =
              Crypt32.INSTANCE.CertEnumCertificatesInStore(
                  store, context == null ? null : context.getPointer()))
          != null) {
        byte[] encoded = context.pbCertEncoded.getByteArray(0, context.cbCertEncoded);
        try {
          certificates.add(
              (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(encoded)));
        } catch (CertificateException ignored) {
          // Skip entries we can't parse rather than failing wholesale.
        }
      }
    } finally {
      // Flag 0 closes the store without forcing any open certificate contexts to be freed.
      Crypt32.INSTANCE.CertCloseStore(store, 0);
    }
    return certificates;
  }

  private static boolean isWindows() {
    return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
  }

  /**
   * Delegates to the OS proxy selector except for local/private targets, which are always sent
   * direct.
   */
  private static final class LocalBypassProxySelector extends ProxySelector {
    private final ProxySelector delegate;

    LocalBypassProxySelector(ProxySelector delegate) {
      this.delegate = delegate;
    }

    @Override
    public List<Proxy> select(URI uri) {
      // A URI without a host, such as one with only a path, gives null and so goes to the
      // delegate.
      if (isLocal(uri.getHost())) {
        return List.of(Proxy.NO_PROXY);
      }
      return delegate.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException ioe) {
      delegate.connectFailed(uri, socketAddress, ioe);
    }

    private static boolean isLocal(String host) {
      if (host == null) {
        return false;
      }
      host = host.toLowerCase();
      if (!isIpLiteral(host)) {
        // A bare or .local name is on the LAN; never proxy it.
        return host.equals("localhost")
            || host.endsWith(".local")
            || !host.contains(".");
      }
      try {
        // Brackets are removed from IPv6 literals, e.g. "[::1]" becomes "::1" and counts as
        // loopback.
        var address = InetAddress.ofLiteral(host.replaceAll("^\\[|]$", ""));
        return address.isLoopbackAddress()
            || address.isSiteLocalAddress()
            || address.isLinkLocalAddress()
            || address.isAnyLocalAddress();
      } catch (IllegalArgumentException e) {
        return false;
      }
    }

    private static boolean isIpLiteral(String host) {
      // Only digits and dots, or a leading bracket, count as literals; a hex IPv6 address without
      // brackets is treated as a host name.
      return host.startsWith("[") || host.matches("[0-9.]+");
    }
  }
}
