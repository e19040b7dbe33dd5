/*
 * Holds a bootloader version as a major and minor number.
 */
package com.revrobotics.revui.app.download;

public record BootloaderVersion(int major, int minor) {
}
