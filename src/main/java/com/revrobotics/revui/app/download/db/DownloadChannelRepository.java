/*
 * Declares persistence operations for download channels: lookup by code or channel string, saving,
 * listing, deleting, flushing, and running work in a transaction.
 */
package com.revrobotics.revui.app.download.db;

import java.util.List;

public interface DownloadChannelRepository {

    DownloadChannel findByCode(String code);

    void persistChannel(DownloadChannel downloadChannel);

    List<DownloadChannel> findAllChannels();

    void flush();

    void deleteChannel(DownloadChannel channel);

    void doWithTransaction(Runnable transaction);

    DownloadChannel findChannel(String channel);

}
