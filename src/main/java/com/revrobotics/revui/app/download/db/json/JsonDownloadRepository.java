/*
 * Holds downloads in memory, in a concurrent map keyed by id that is filled from the download list
 * of the shared JSON download file at construction. Queries filter the map's values, and persists
 * and deletes change only the map until flush, which doWithTransaction runs after its runnable.
 * flush rewrites only the download list. It carries the header and channel list over from the file
 * on disk, so the channel repository's last save is kept.
 */
package com.revrobotics.revui.app.download.db.json;

import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.download.db.json.JsonDownloadFileParser.JsonDownloadFile;

import jakarta.annotation.Priority;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Alternative;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Alternative
@Priority(1)
@ApplicationScoped
public class JsonDownloadRepository implements DownloadRepository {

    private final Map<Long, DownloadModel> downloads = new ConcurrentHashMap<>();
    /**
     * Last file contents loaded or written, replaced by each flush.
     */
    private JsonDownloadFile file;

    public JsonDownloadRepository() {
        this(JsonDownloadFileParser.loadOrCreate());
    }

    public JsonDownloadRepository(JsonDownloadFile file) {
        this.file = file;

        for(DownloadModel download : file.downloads()) {
            // Null entries in the file's list are skipped rather than stored.
            if (download != null) {
                downloads.put(download.getId(), download);
            }
        }
    }

    @Override
    public long deleteAllDownloads() {
        // The size is taken before clearing and returned as the count removed. The file keeps its
        // downloads until the next flush.
        int oldSize = downloads.size();
        downloads.clear();
        return oldSize;
    }

    @Override
    public DownloadModel findById(long id) {
        return downloads.get(id);
    }

    @Override
    public void persistDownloadModel(DownloadModel model) {
        Long id = model.getId();
        if (id == null) {
            // Same id rule as for channels: held ids 2 and 7 give 8, and none gives 1. A model
            // that already has an id keeps it and replaces whatever is stored under that id.
            id = downloads.keySet().stream().max(Long::compare).orElse(0L) + 1;
            model.setId(id);
        }

        downloads.put(id, model);
    }

    @Override
    public void flush() {
        // The lock spans the load and the save, as in the channel repository's flush.
        JsonDownloadFileParser.runWithLock(() -> {
            JsonDownloadFile oldFile = JsonDownloadFileParser.loadOrCreate();
            file = new JsonDownloadFile(oldFile.header(), oldFile.channels(), downloads.values().stream().toList());

            JsonDownloadFileParser.save(file);
        });
    }

    @Override
    public List<DownloadModel> findAllDownloads() {
        return downloads.values().stream().toList();
    }

    @Override
    public List<DownloadModel> findDownloadsContainingChannelCode(String code) {
        // A download matches when any of its channels has exactly that code, so downloads without
        // channels never match.
        return downloads.values().stream()
                .filter(model -> model.getChannels().stream()
                        .anyMatch(channel -> channel.getCode().equals(code)))
                .toList();
    }

    @Override
    public List<DownloadModel> findPrereleasesWithoutChannel() {
        // Any nonzero prerelease value counts, and only downloads whose channel list is empty
        // pass.
        return downloads.values().stream()
                .filter(model -> model.getPrerelease() != 0)
                .filter(model -> model.getChannels().isEmpty())
                .toList();
    }

    @Override
    public void deleteDownload(DownloadModel release) {
        downloads.remove(release.getId());
    }

    @Override
    public void doWithTransaction(Runnable run) {
        // An exception from the runnable skips flush, and in-memory changes already made are not
        // undone.
        run.run();
        flush();
    }
}
