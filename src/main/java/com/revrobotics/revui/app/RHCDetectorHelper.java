package com.revrobotics.revui.app;

import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Detects another running copy through an exclusive lock on the instance lock file, which the
 * first copy holds for the rest of its life.
 */
public final class RHCDetectorHelper {
    private static final Logger logger = Logger.getLogger(RHCDetectorHelper.class.getName());

    /**
     * Kept in a static field so the lock is neither released nor collected while the program runs.
     */
    private static FileLock instanceLock;

    private RHCDetectorHelper() {}

    /**
     * @return true when another copy holds the lock; a lock file that can't be opened is logged
     * and counts as no other copy, so the program still starts
     */
    public static synchronized boolean detectIfOtherInstancesRunning() {
        // Once this copy holds the lock, later calls return false at once instead of locking the
        // file a second time from the same process.
        if (instanceLock != null) {
            return false;
        }
        var lockFile = DirectoryManager.getLockFile();
        try {
            // CREATE makes the lock file on first run. Only the lock on the file matters, not its
            // contents.
            var channel = FileChannel.open(lockFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            FileLock lock;
            try {
                // tryLock gives null when another process holds the lock. It throws
                // OverlappingFileLockException when this JVM already holds it. Both count as
                // another copy.
                lock = channel.tryLock();
            } catch (OverlappingFileLockException e) {
                lock = null;
            }
            if (lock == null) {
                // The channel is closed only on this path, because closing a channel releases its
                // lock.
                channel.close();
                return true;
            }
            // The channel stays open for the life of the program, since closing it would drop the
            // lock.
            instanceLock = lock;
            return false;
        } catch (IOException e) {
            logger.log(Level.WARNING, "Couldn't lock " + lockFile, e);
            return false;
        }
    }
}
