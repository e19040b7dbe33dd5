package com.revrobotics.revui.app.download.db;

import java.util.List;

public interface DownloadRepository {
    /**
     * delete all rows and return rows changed
     *
     * @return number of rows changed
     */
    long deleteAllDownloads();

    DownloadModel findById(long id);

    void persistDownloadModel(DownloadModel downloadModel);

    void flush();

    List<DownloadModel> findAllDownloads();

    /**
     * Returns the downloads linked to the channel with the given code.
     */
    List<DownloadModel> findDownloadsContainingChannelCode(String code);

    /**
     * Returns prerelease downloads that have no channel linked.
     */
    List<DownloadModel> findPrereleasesWithoutChannel();

    void deleteDownload(DownloadModel download);

    /**
     * Runs the given work inside one transaction.
     */
    void doWithTransaction(Runnable transaction);
}
