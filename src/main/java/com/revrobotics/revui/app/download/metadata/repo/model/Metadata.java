package com.revrobotics.revui.app.download.metadata.repo.model;

import java.util.List;

/**
 * The contents of the metadata repository's metadata.yaml (and of a firmware pack's).
 */
public record Metadata(List<Channel> channels, List<SoftwareEntry> softwareEntries) {}
