/*
 * Keeps a local database of downloadable software in step with remote metadata and fetches the
 * files into the downloads directory. syncDatabaseFiles fetches metadata, deletes every stored
 * download row and rebuilds the rows context by context. downloadLatestNonFtcSoftware then reads
 * those rows, picks the highest version of each non-FTC context and fetches any missing file
 * through downloadSoftwareIfNeeded, which checks the SHA-256. A file's local path is derived from
 * its context, version and hash prefix. The ReentrantLock is taken by syncDatabaseFiles,
 * registerImportedSoftware and getModel, but not by the download pass or createChannel.
 */
package com.revrobotics.revui.app.download;

import ca.gosyer.appdirs.AppDirs;

import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.download.metadata.repo.MetadataHandler;
import com.revrobotics.revui.app.download.metadata.repo.model.Channel;
import com.revrobotics.revui.app.download.metadata.repo.model.Metadata;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareContext;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;
import com.revrobotics.revui.app.files.DirectoryManager;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

@Singleton
public class DownloadManager {
    private final Logger logger = Logger.getLogger(getClass().getName());

    private static AppDirs appDirs;

    /**
     * One HTTP client shared by every instance, built on first use by getHttpClient.
     */
    private static HttpClient httpClient;

    private final DownloadRepository repository;
    private final DownloadChannelRepository downloadChannelRepository;

    /**
     * Reentrant, so a thread already holding it can lock again without deadlocking.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Outcome of one download attempt. ALREADY_EXISTS and DOWNLOADED count as success, and callers
     * use isSuccess to decide whether to record the file as present.
     */
    public enum DownloadState {
        ALREADY_EXISTS(true),
        DOWNLOADED(true),
        FAILED_TO_DOWNLOAD(false),
        MISMATCHED_SHA(false);

        private final boolean isSuccess;

        DownloadState(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    @Inject
    public DownloadManager(DownloadRepository repository, DownloadChannelRepository downloadChannelRepository) {
        this.repository = repository;
        this.downloadChannelRepository = downloadChannelRepository;
    }

    private static HttpClient getHttpClient() {
        if (DownloadManager.httpClient == null) {
            // Uses HTTP/1.1 and the system default proxy. Redirects are followed in NORMAL mode,
            // which refuses HTTPS-to-HTTP hops.
            DownloadManager.httpClient = HttpClient.newBuilder()
                    .version(HttpClient.Version.HTTP_1_1)
                    .followRedirects(HttpClient.Redirect.NORMAL)
                    .proxy(ProxySelector.getDefault())
                    .build();
        }

        return DownloadManager.httpClient;
    }

    public void syncDatabaseFiles() {
        try {
            lock.lock();

            final long startTime = System.currentTimeMillis();

            Metadata metadata;
            try {
                // If the metadata cannot be fetched, the method returns before touching the
                // database, so the existing rows stay. The finally block still releases the lock.
                metadata = MetadataHandler.getMetadata();
            } catch (IOException e) {
                logger.log(Level.WARNING, "Failed to fetch download metadata", e);
                return;
            }

            repository.doWithTransaction(() -> {
                // Every row is cleared and rebuilt from metadata. Entries no longer published
                // disappear, and so do rows added by registerImportedSoftware unless the metadata
                // lists them too.
                repository.deleteAllDownloads();

                syncDatabaseFilesForContext(metadata, DownloadContext.CONTROL_HUB_OS);
                syncDatabaseFilesForContext(metadata, DownloadContext.DRIVER_HUB_OS);

                syncDatabaseFilesForContext(metadata, DownloadContext.FTC_ROBOT_CONTROLLER_APP);
                syncDatabaseFilesForContext(metadata, DownloadContext.FTC_DRIVER_STATION_APP);
                syncDatabaseFilesForContext(metadata, DownloadContext.EXPANSION_HUB_FIRMWARE);

                syncDatabaseFilesForContext(metadata, DownloadContext.A301);
                syncDatabaseFilesForContext(metadata, DownloadContext.SPARK_MAX);
                syncDatabaseFilesForContext(metadata, DownloadContext.SPARK_FLEX);
                syncDatabaseFilesForContext(metadata, DownloadContext.PDH);
                syncDatabaseFilesForContext(metadata, DownloadContext.PH);
                syncDatabaseFilesForContext(metadata, DownloadContext.SERVO_HUB);
                syncDatabaseFilesForContext(metadata, DownloadContext.MAXSPLINE_ENCODER);
                syncDatabaseFilesForContext(metadata, DownloadContext.CAN_ENCODER_ADAPTER);
            });

            final long endTime = System.currentTimeMillis();

            // Elapsed time covers the metadata fetch and the whole transaction.
            logger.log(Level.INFO, "Took " + (endTime - startTime) + "ms to synchronize download database");
        } finally {
            lock.unlock();
        }
    }

    /// Downloads the newest known version of each non-FTC software context if its file isn't
    /// already on disk, and records the downloaded state.
    public void downloadLatestNonFtcSoftware() {
        // Keyed by context, so each context keeps at most one candidate.
        Map<DownloadContext, DownloadModel> latestByContext = new EnumMap<>(DownloadContext.class);

        for (DownloadModel model : repository.findAllDownloads()) {
            if (model.getContext().isFtc()) {
                continue;
            }

            DownloadModel current = latestByContext.get(model.getContext());
            // isGreaterThan is strict, so when two rows have equal versions the one read first is
            // kept.
            if (current == null || versionOf(model).isGreaterThan(versionOf(current))) {
                latestByContext.put(model.getContext(), model);
            }
        }

        for (DownloadModel model : latestByContext.values()) {
            try {
                // A malformed stored URL makes URI.create throw. The catch below logs that and
                // moves on to the next context.
                DownloadState state = downloadSoftwareIfNeeded(Path.of(model.getPath()),
                        URI.create(model.getDownloadUrl()), model.getSha256());

                if (state.isSuccess()) {
                    // The flag comes from the file actually on disk rather than from the returned
                    // state. Each model is saved in its own transaction, and the manager lock is
                    // not held here.
                    model.setDownloaded(Files.exists(Path.of(model.getPath())));
                    repository.doWithTransaction(() -> repository.persistDownloadModel(model));
                } else {
                    // MISMATCHED_SHA and FAILED_TO_DOWNLOAD only log; the model row is left
                    // unchanged.
                    logger.log(Level.INFO,
                            "Skipping auto-download for " + model.getContext() + " " + versionOf(model)
                                    + ": " + state);
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Auto-download failed for " + model.getContext(), e);
            }
        }
    }

    /// Registers imported software entries. An existing model with the same context and SHA-256 is
    /// reused, otherwise a new model is created; either way its downloaded flag is refreshed from
    /// the file system.
    public void registerImportedSoftware(List<SoftwareEntry> softwares) {
        try {
            lock.lock();

            repository.doWithTransaction(() -> {
                // Rows are read once before the loop, so a model created earlier in this same call
                // is not found by findBySha. Two entries with the same context and hash in one
                // list each produce a new model.
                List<DownloadModel> existing = repository.findAllDownloads();

                for (SoftwareEntry software : softwares) {
                    DownloadContext context = MetadataHandler.toDownloadContext(software.context());
                    // Entries whose context has no DownloadContext mapping are skipped silently.
                    if (context == null) {
                        continue;
                    }

                    DownloadModel model = findBySha(existing, context, software.sha256());
                    if (model == null) {
                        // Imported entries that have no existing match get an empty channel set.
                        model = toModel(software, context, Set.of());
                    }

                    model.setDownloaded(Files.exists(Path.of(model.getPath())));
                    repository.persistDownloadModel(model);
                }
            });
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the first model with the same context whose hash matches ignoring case, or null if
     * none does.
     */
    private static DownloadModel findBySha(List<DownloadModel> models, DownloadContext context, String sha256) {
        for (DownloadModel model : models) {
            if (model.getContext() == context && model.getSha256().equalsIgnoreCase(sha256)) {
                return model;
            }
        }
        return null;
    }

    private static Version versionOf(DownloadModel model) {
        // Rebuilds a comparable Version from the four stored columns.
        return new Version(model.getMajor(), model.getMinor(), model.getFix(), model.getPrerelease());
    }

    public DownloadModel getModel(long id) {
        try {
            lock.lock();

            return repository.findById(id);
        } finally {
            lock.unlock();
        }
    }

    public void deleteFile(String path) {
        try {
            // A missing file raises NoSuchFileException, which is wrapped here as an unchecked
            // exception like any other IOException.
            Files.delete(Path.of(path));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called only inside the transaction in syncDatabaseFiles. Channel codes the channel
     * repository does not know are dropped.
     */
    void syncDatabaseFilesForContext(Metadata metadata, DownloadContext context) {
        List<SoftwareEntry> softwares = MetadataHandler.getSoftwareEntries(metadata, context);

        for (SoftwareEntry software : softwares) {
            Set<DownloadChannel> channels = software.channels().stream()
                    .map(downloadChannelRepository::findByCode)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());

            // An entry with no known channel is kept only if its version is public. For example, a
            // non-public version listed only under an unknown channel code is not stored.
            if (channels.isEmpty() && !software.version().isPublic()) {
                continue;
            }

            repository.persistDownloadModel(
                    toModel(software, context, channels)
            );
        }
    }

    public static DownloadModel toModel(SoftwareEntry software, DownloadContext context, Set<DownloadChannel> channels) {
        // The path is fixed by the entry itself, so the same entry always maps to the same file
        // and a file already on disk is detected.
        Path downloadPath = getPathForSoftware(software);

        boolean isDownloaded = Files.exists(downloadPath);

        BootloaderVersion bootloaderVersion = software.bootloaderVersion();

        // The id is null and is set when the model is stored.
        return new DownloadModel(
                null,
                downloadPath.toAbsolutePath().toString(),
                software.url(),
                isDownloaded,
                context,
                software.sha256(),
                software.releaseNotes(),
                software.timestamp(),
                channels,
                software.version().major(),
                software.version().minor(),
                software.version().fix(),
                software.version().prerelease(),
                bootloaderVersion != null ? bootloaderVersion.major() : -1,
                bootloaderVersion != null ? bootloaderVersion.minor() : -1
        );
    }

    public DownloadChannel createChannel(String code) {
        // Returns null for a null code, a failed metadata fetch, or a code the metadata does not
        // list. Because metadata is fetched first, even an already stored channel cannot be
        // returned while metadata is unavailable.
        if (code == null) {
            return null;
        }

        Metadata metadata;
        try {
            metadata = MetadataHandler.getMetadata();
        } catch (IOException e) {
            return null;
        }

        Optional<Channel> metadataChannel = metadata.channels().stream()
                .filter(it -> code.equals(it.code())).findFirst();

        if (metadataChannel.isEmpty()) {
            return null;
        }

        DownloadChannel existing = downloadChannelRepository.findByCode(code);
        // An existing row is returned as it is, without updating its name or visibility from
        // metadata.
        if (existing != null) {
            return existing;
        }

        Channel channel = metadataChannel.get();

        DownloadChannel newChannel = new DownloadChannel(
                null,
                channel.name(),
                channel.code(),
                channel.isPublic()
        );

        downloadChannelRepository.doWithTransaction(() -> downloadChannelRepository.persistChannel(newChannel));

        return newChannel;
    }

    public DownloadState downloadSoftwareIfNeeded(Path path, URI uri, String sha256) {
        // Only the path's existence is checked, so a file already there is reported as
        // ALREADY_EXISTS without verifying its hash.
        if (!Files.exists(path)) {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(uri)
                    .timeout(Duration.ofSeconds(60))
                    .GET()
                    .build();

            try {
                // The response body is written to the target path whatever the status code is.
                HttpResponse<Path> response = getHttpClient().send(request, HttpResponse.BodyHandlers.ofFile(path));

                // The hash is checked before the status, so an error page saved from a failed
                // request fails the check, is deleted, and is reported as MISMATCHED_SHA.
                boolean shaMatches = matchesSha(path, sha256);

                if (!shaMatches) {
                    logger.warning("Download of " + uri + " failed SHA-256 check (HTTP "
                            + response.statusCode() + ")");
                    Files.delete(path);
                    return DownloadState.MISMATCHED_SHA;
                }

                if (response.statusCode() != 200) {
                    logger.warning("Download of " + uri + " returned HTTP " + response.statusCode());
                    return DownloadState.FAILED_TO_DOWNLOAD;
                }

                return DownloadState.DOWNLOADED;
            } catch (IOException | InterruptedException e) {
                logger.log(Level.WARNING, "Failed to download " + uri, e);
                try {
                    // Removes any partial file so that a later call does not treat it as
                    // ALREADY_EXISTS.
                    Files.deleteIfExists(path);
                } catch (IOException deleteError) {
                    logger.log(Level.WARNING, "Failed to remove incomplete file " + path, deleteError);
                }
                return DownloadState.FAILED_TO_DOWNLOAD;
            }
        } else {
            return DownloadState.ALREADY_EXISTS;
        }
    }

    static Path getPathForSoftware(SoftwareEntry software) {
        String fileName = fileNameFor(software);

        return DirectoryManager.getDownloadsPath().resolve(fileName);
    }

    /// The on-disk file name for a software entry.
    public static String fileNameFor(SoftwareEntry software) {
        // Combines context, version and the first ten hash characters, then the extension for the
        // context; a SparkMax entry ends in ".dfu". A hash shorter than ten characters makes
        // substring throw.
        return software.context()
                + "-"
                + software.version().toString()
                + "-"
                + software.sha256().substring(0, 10)
                + getExtensionForSoftware(software.context());
    }

    private static String getExtensionForSoftware(SoftwareContext context) {
        // The switch covers every SoftwareContext. An Unknown context is logged as severe and
        // still gets a name, with ".unknown" as its extension.
        return switch (context) {
            case REVLib, DriverHubOs, ControlHubOs -> ".zip";
            case FtcDriverStationApp, FtcRobotControllerApp -> ".apk";
            case ExpansionHubFirmware -> ".bin";
            case SparkFlex, SparkMax, PneumaticsHub, PowerHub, ServoHub, MAXSplineEncoder, A301 -> ".dfu";
            case CANEncoderAdapter -> ".dfu";
            case Unknown -> {
                Logger.getLogger(DownloadManager.class.getName())
                        .severe("Processing unknown software context");
                yield ".unknown";
            }
        };
    }

    public static boolean matchesSha(Path path, String sha256) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            // The file is read in 64 KiB chunks, so large images are never held in memory whole.
            try (InputStream stream = Files.newInputStream(path)) {
                byte[] buffer = new byte[65536];

                int read;
                while ((read = stream.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            }

            byte[] hash = digest.digest();

            String hexHash = bytesToHex(hash);

            // The comparison ignores case, so an uppercase expected hash matches the lowercase
            // output of bytesToHex.
            return hexHash.equalsIgnoreCase(sha256);
        } catch (NoSuchAlgorithmException | IOException e) {
            // Any read error, including a missing file, yields false instead of throwing.
            return false;
        }
    }

    private static String bytesToHex(byte[] hash) {
        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            // The mask stops sign extension: byte -1 becomes 255, which gives "ff". A byte of 10
            // gives "a", which the next step pads to "0a".
            String hex = Integer.toHexString(0xff & b);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
