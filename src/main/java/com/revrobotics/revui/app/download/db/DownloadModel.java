package com.revrobotics.revui.app.download.db;

import com.revrobotics.revui.app.download.BootloaderVersion;
import com.revrobotics.revui.app.download.DownloadContext;
import com.revrobotics.revui.app.download.DownloadFile;
import com.revrobotics.revui.app.download.Version;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Set;

public class DownloadModel {
    private Long id;
    private String path;
    private String downloadUrl;
    private boolean isDownloaded;
    private DownloadContext context;
    private int major;
    private int minor;
    private int fix;
    private int bootloaderMajor = 0;
    private int bootloaderMinor = 0;
    private int prerelease;
    private String sha256;
    private String releaseNotes;
    private LocalDate timestamp;
    private Set<DownloadChannel> channels;

    public DownloadModel() {
    }

    /**
     * Parameter order differs from field order. sha256, releaseNotes, timestamp and channels come
     * before the version ints, and prerelease comes before the bootloader parts, so check
     * positions when calling.
     */
    public DownloadModel(
            Long id,
            String path,
            String downloadUrl,
            boolean isDownloaded,
            DownloadContext context,
            String sha256,
            String releaseNotes,
            LocalDate timestamp,
            Set<DownloadChannel> channels,
            int major,
            int minor,
            int fix,
            int prerelease,
            int bootloaderMajor,
            int bootloaderMinor
    ) {
        this.id = id;
        this.path = path;
        this.downloadUrl = downloadUrl;
        this.isDownloaded = isDownloaded;
        this.context = context;
        this.major = major;
        this.minor = minor;
        this.fix = fix;
        this.prerelease = prerelease;
        this.bootloaderMajor = bootloaderMajor;
        this.bootloaderMinor = bootloaderMinor;
        this.sha256 = sha256;
        this.releaseNotes = releaseNotes;
        this.timestamp = timestamp;
        this.channels = channels;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public DownloadContext getContext() {
        return context;
    }

    public void setContext(DownloadContext context) {
        this.context = context;
    }

    public Set<DownloadChannel> getChannels() {
        return channels;
    }

    public void setChannels(Set<DownloadChannel> channels) {
        this.channels = channels;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getFix() {
        return fix;
    }

    public void setFix(int fix) {
        this.fix = fix;
    }

    public int getPrerelease() {
        return prerelease;
    }

    public void setPrerelease(int prerelease) {
        this.prerelease = prerelease;
    }

    public int getBootloaderMajor() {
        return bootloaderMajor;
    }

    public void setBootloaderMajor(int bootloaderMajor) {
        this.bootloaderMajor = bootloaderMajor;
    }

    public int getBootloaderMinor() {
        return bootloaderMinor;
    }

    public void setBootloaderMinor(int bootloaderMinor) {
        this.bootloaderMinor = bootloaderMinor;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public LocalDate getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDate timestamp) {
        this.timestamp = timestamp;
    }

    public static DownloadFile toDownloadFile(DownloadModel model) {
        // Both parts must differ from -1. For example, major 2 with minor -1 gives hasBootloader
        // false, and the DownloadFile gets null.
        boolean hasBootloader = model.bootloaderMajor != -1 && model.bootloaderMinor != -1;
        // path must be non-null for Path.of. Channel names follow the set's iteration order and
        // land in an unmodifiable list from toList.
        return new DownloadFile(
                model.id.intValue(),
                new Version(model.major, model.minor, model.fix, model.prerelease),
                hasBootloader ? new BootloaderVersion(model.bootloaderMajor, model.bootloaderMinor) : null,
                model.context,
                Path.of(model.path),
                model.channels.stream().map(DownloadChannel::getName).toList(),
                model.isDownloaded,
                model.timestamp
        );
    }
}
