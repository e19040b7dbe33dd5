/*
 * Holds download channels in memory, in a concurrent map keyed by id that is filled from the
 * channel list of the shared JSON download file when the repository is built. Lookups, persists
 * and deletes touch only that map, and nothing reaches disk until flush, which doWithTransaction
 * calls after its runnable. flush rewrites the file's channel list from the map. It takes the
 * header and the downloads fresh from disk, so the download repository's last save is kept.
 */
package com.revrobotics.revui.app.download.db.json;

import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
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
public class JsonDownloadChannelRepository implements DownloadChannelRepository {

    /**
     * Every read goes through this map, and ids are its keys, so two channels with the same id
     * cannot both be held.
     */
    private final Map<Long, DownloadChannel> channels = new ConcurrentHashMap<>();

    /**
     * Last file contents this instance loaded or wrote. persistChannel checks membership in its
     * channel list, and each flush replaces it.
     */
    private JsonDownloadFile file;

    /**
     * Reads the JSON file, or creates it first, during construction, so a failure there surfaces
     * when the bean is created.
     */
    public JsonDownloadChannelRepository() {
        this(JsonDownloadFileParser.loadOrCreate());
    }

    public JsonDownloadChannelRepository(JsonDownloadFile file) {
        this.file = file;

        // A later entry with the same id replaces an earlier one in the map.
        for(DownloadChannel channel : file.channels()) {
            channels.put(channel.getId(), channel);
        }
    }

    @Override
    public DownloadChannel findByCode(String code) {
        // Linear scan that returns null when no code matches. If several channels share a code,
        // the one returned depends on the map's iteration order.
        return channels.values().stream()
                .filter(channel -> channel.getCode().equals(code))
                .findFirst()
                .orElse(null);
    }

    @Override
    public void persistChannel(DownloadChannel newChannel) {
        Long id = newChannel.getId();
        // A channel neither in the loaded file's list nor already held in the map under its id gets
        // a fresh id even if it already has one, so a copied id cannot overwrite a stored channel.
        if(id == null || (!file.channels().contains(newChannel) && channels.get(id) != newChannel)) {
            // The new id is one above the largest held id: with ids 1 and 4 held the channel gets
            // 5, and with an empty map it gets 1.
            id = channels.keySet().stream().max(Long::compare).orElse(0L) + 1;
            newChannel.setId(id);
        }

        channels.put(id, newChannel);
    }

    @Override
    public List<DownloadChannel> findAllChannels() {
        // Returns a snapshot list, so later map changes do not show in it.
        return channels.values().stream().toList();
    }

    @Override
    public void flush() {
        // The lock spans the read and the write, so another flush in this process cannot save in
        // between and have its section overwritten.
        JsonDownloadFileParser.runWithLock(() -> {
            JsonDownloadFile oldFile = JsonDownloadFileParser.loadOrCreate();
            // Only the channel section comes from memory. The downloads are carried over from the
            // file on disk.
            this.file = new JsonDownloadFile(oldFile.header(), channels.values().stream().toList(), oldFile.downloads());

            JsonDownloadFileParser.save(file);
        });
    }

    @Override
    public void deleteChannel(DownloadChannel channel) {
        // Removes by id only. The removal reaches the file on the next flush.
        channels.remove(channel.getId());
    }

    @Override
    public void doWithTransaction(Runnable run) {
        // If the runnable throws, flush is not reached and its changes stay in memory only.
        run.run();
        flush();
    }

    @Override
    public DownloadChannel findChannel(String code) {
        // Same lookup as findByCode, with the same null result when nothing matches.
        return channels.values().stream()
                .filter(channel -> channel.getCode().equals(code))
                .findFirst()
                .orElse(null);
    }
}
