package com.revrobotics.revui.app.download.metadata.repo.model;

/**
 * A release channel listed in the metadata; entries name their channels by code.
 */
public record Channel(String name, String code, boolean isPublic) {}
