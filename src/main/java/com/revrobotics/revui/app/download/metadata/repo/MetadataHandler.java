package com.revrobotics.revui.app.download.metadata.repo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.revrobotics.revui.app.download.DownloadContext;
import com.revrobotics.revui.app.download.metadata.repo.model.Metadata;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareContext;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class MetadataHandler {
    /**
     * One mapper is built when the class loads and reused for every parse, so its settings apply
     * to both remote and pack metadata.
     */
    private static final ObjectMapper mapper = createMapper();

    private static final String METADATA_URL =
            "https://downloads.example/version-metadata/metadata.yaml";
    // Points the metadata at another server (e.g. a stand-in on this machine); METADATA_URL when unset.
    private static final String METADATA_URL_SETTING = "revui.download.metadata-url";

    /** Retrieves the contents of the metadata repository.
    @return The metadata file contents
    @throws IOException if an IO error occurred while retrieving the file
    */
    private static String getMetadataContents() throws IOException {
        // The setting is looked up on every call rather than cached, so a changed value applies to
        // the next fetch.
        URI metadataFileUri = URI.create(ConfigProvider.getConfig()
                .getOptionalValue(METADATA_URL_SETTING, String.class).orElse(METADATA_URL));
        try (InputStream in = metadataFileUri.toURL().openStream()) {
            // The whole body is read into memory and decoded as UTF-8. The stream closes even if
            // reading fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Retrieves the contents of the metadata repository and parses them into the Metadata class.
    @return The metadata
    @throws IOException if an IO error occurred while retrieving the file
    */
    public static Metadata getMetadata() throws IOException {
        return parseMetadata(getMetadataContents());
    }

    /** Takes in the YAML contents of a metadata file and parses them into the Metadata class.
    @param yamlContents The contents of the YAML metadata file
    @return The metadata
    @throws IOException if an IO error occurred while parsing the file
    */
    public static Metadata parseMetadata(String yamlContents) throws IOException {
        return mapper.readValue(yamlContents, Metadata.class);
    }

    /**
     * Unknown YAML fields are ignored, and unrecognised type names become SoftwareContext.Unknown,
     * so metadata with extra fields or new types still parses. JavaTimeModule is needed for the
     * LocalDate timestamps.
     */
    private static ObjectMapper createMapper() {
        return YAMLMapper.builder()
                .addModule(new JavaTimeModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
                .build();
    }

    private static SoftwareContext toSoftwareContext(DownloadContext context) {
        // This switch has no default, so adding a DownloadContext constant will not compile until
        // it is mapped here.
        return switch (context) {
            case A301 -> SoftwareContext.A301;
            case SPARK_MAX -> SoftwareContext.SparkMax;
            case SPARK_FLEX -> SoftwareContext.SparkFlex;
            case PDH -> SoftwareContext.PowerHub;
            case PH -> SoftwareContext.PneumaticsHub;
            case SERVO_HUB -> SoftwareContext.ServoHub;
            case REVLib -> SoftwareContext.REVLib;
            case MAXSPLINE_ENCODER -> SoftwareContext.MAXSplineEncoder;
            case CAN_ENCODER_ADAPTER -> SoftwareContext.CANEncoderAdapter;
            case CONTROL_HUB_OS -> SoftwareContext.ControlHubOs;
            case DRIVER_HUB_OS -> SoftwareContext.DriverHubOs;
            case FTC_ROBOT_CONTROLLER_APP -> SoftwareContext.FtcRobotControllerApp;
            case FTC_DRIVER_STATION_APP -> SoftwareContext.FtcDriverStationApp;
            case EXPANSION_HUB_FIRMWARE -> SoftwareContext.ExpansionHubFirmware;
        };
    }

    /** Maps a {@link SoftwareContext} back to the UI/download-side {@link DownloadContext} it
     * corresponds to, or {@code null} if the metadata context has no download-side counterpart
     * (e.g. {@link SoftwareContext#Unknown}). This is the inverse of {@link #toSoftwareContext}.
     */
    public static DownloadContext toDownloadContext(SoftwareContext context) {
        // Unknown maps to null, so callers must check for null before using the result. A null
        // argument throws NullPointerException at the switch.
        return switch (context) {
            case A301 -> DownloadContext.A301;
            case SparkMax -> DownloadContext.SPARK_MAX;
            case SparkFlex -> DownloadContext.SPARK_FLEX;
            case PowerHub -> DownloadContext.PDH;
            case PneumaticsHub -> DownloadContext.PH;
            case ServoHub -> DownloadContext.SERVO_HUB;
            case MAXSplineEncoder -> DownloadContext.MAXSPLINE_ENCODER;
            case CANEncoderAdapter -> DownloadContext.CAN_ENCODER_ADAPTER;
            case ControlHubOs -> DownloadContext.CONTROL_HUB_OS;
            case DriverHubOs -> DownloadContext.DRIVER_HUB_OS;
            case FtcRobotControllerApp -> DownloadContext.FTC_ROBOT_CONTROLLER_APP;
            case FtcDriverStationApp -> DownloadContext.FTC_DRIVER_STATION_APP;
            case ExpansionHubFirmware -> DownloadContext.EXPANSION_HUB_FIRMWARE;
            case REVLib -> DownloadContext.REVLib;
            case Unknown -> null;
        };
    }

    /**
     * Retrieves all entries of the given {@link SoftwareContext}
     * @param metadata The metadata
     * @param context The software context
     * @return The matching software entries
     */
    public static List<SoftwareEntry> getSoftwareEntries(
            Metadata metadata, SoftwareContext context) {
        // Keeps the order of the metadata file and returns an empty list when nothing matches.
        return metadata.softwareEntries().stream()
                .filter(entry -> entry.context().equals(context))
                .toList();
    }

    /**
     * Retrieves all entries of the given {@link DownloadContext}
     * @param metadata The metadata
     * @param context The download context
     * @return The matching software entries
     */
    public static List<SoftwareEntry> getSoftwareEntries(Metadata metadata, DownloadContext context) {
        // The conversion never yields Unknown, so Unknown entries are never returned through this
        // overload.
        return getSoftwareEntries(metadata, toSoftwareContext(context));
    }
}
