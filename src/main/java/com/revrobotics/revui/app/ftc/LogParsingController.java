/*
 * Accepts uploaded log text over REST, parses it into LogCatMessage entries, keeps them in memory
 * under an integer id, and serves them back in pages until they are deleted. submitLog parses once
 * and stores the raw text together with the entry list; getMessages only slices that stored list,
 * and deleteMessages drops it. Parsing recognizes two line layouts by regex and folds other lines
 * into the entry before them. It shares static date formatters across virtual-thread requests
 * under locks.
 */
package com.revrobotics.revui.app.ftc;

import com.android.ddmlib.Log;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;
import org.jspecify.annotations.NonNull;

@RunOnVirtualThread
@Path("/v1/log")
public class LogParsingController {
    private static Logger logger = Logger.getLogger(LogParsingController.class.getName());

    /**
     * Stored logs by id; concurrent because requests on separate virtual threads read and write it
     * through the one singleton instance.
     */
    public Map<Integer, LogContents> contentsMap = new ConcurrentHashMap<>();
    /**
     * Static counter starting at 0; ids rise by one per upload and are never reused, even after
     * deletion.
     */
    private static AtomicInteger idGenerator = new AtomicInteger(0);


    /**
     * SimpleDateFormat is not thread-safe, so each parse with these shared instances is done while
     * holding the instance's lock.
     */
    private static final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Parses the second pattern's timestamp, which has no year, so SimpleDateFormat fills in 1970;
     * parse(String) stops after the seconds field and leaves the .SSS fraction unread. Times are
     * read in the JVM's default time zone.
     */
    private static final DateFormat dateFormatter2 = new SimpleDateFormat("MM-dd HH:mm:ss");
    /**
     * Matches a four-digit-year date and time, whitespace, a word level and colon, a tag, then "
     * -- " and the message; groups 1 to 4 are timestamp, level, tag and message. The tag is lazy,
     * so the first " -- " separates it from the message.
     */
    private static final Pattern LOG_PATTERN = Pattern.compile(
            "^(\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2})\\s+(\\w+):\\s+(.+?)\\s+--\\s+(.*)$"
    );

    /**
     * Matches logcat threadtime lines: month-day and time with milliseconds, pid, tid, a single
     * capital-letter level, then tag, colon and message, as groups 1 to 6. The lazy tag ends at
     * the first colon followed by whitespace, and spaces before that colon are not kept.
     */
    private static final Pattern LOG_PATTERN_2 = Pattern.compile(
            "^(\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}\\.\\d{3})\\s+(\\d+)\\s+(\\d+)\\s+([A-Z])\\s+(.+?)\\s*:\\s+(.*)$"
    );

    @POST
    @Path("")
    public int submitLog(String logText) {
        // getAndIncrement gives a unique id even when uploads run concurrently, and parsing
        // finishes before the put, so an id never appears with a half-built entry.
        int id = idGenerator.getAndIncrement();
        contentsMap.put(id, new LogContents(logText, parseMessages(logText)));
        return id;
    }

    @GET
    @Path("/{id}")
    public LogPageResponse getMessages(@RestPath int id,
                                       @RestQuery int pageSize,
                                       @RestQuery int startIndex) {
        // Checked first, so a bad query gets a 400 before the id is looked up; a pageSize of 0
        // would also break the divisions below.
        if (pageSize <= 0 || startIndex < 0) {
            throw new BadRequestException();
        }

        if (!contentsMap.containsKey(id)) {
            throw new NotFoundException();
        }

        // A log with no parsed entries therefore answers 404 for every page, as does any
        // startIndex at or past the end.
        if (startIndex >= contentsMap.get(id).parsedMessages().size()) {
            throw new NotFoundException();
        }

        List<LogCatWebSocket.LogCatMessage> allMessages = contentsMap.get(id).parsedMessages();
        // Summed as a long so that a huge pageSize cannot overflow int; for example, startIndex
        // 20, pageSize 10 and 25 entries give an endIndex of 25.
        int endIndex = (int) Math.min((long) startIndex + pageSize, allMessages.size());

        // subList is a view of the stored list, not a copy.
        var items = allMessages.subList(startIndex, endIndex);
        int totalItems = contentsMap.get(id).parsedMessages().size();
        // pageNumber is startIndex / pageSize rounded down, so it is exact only for page-aligned
        // starts: startIndex 20, pageSize 10 and 25 items give page 2 of ceilDiv(25, 10) = 3,
        // while startIndex 15 reports page 1.
        return new LogPageResponse(
                items,
                startIndex / pageSize,
                totalItems,
                Math.ceilDiv(totalItems, pageSize)
        );
    }

    @DELETE
    @Path("/{id}")
    public void deleteMessages(@RestPath int id) {
        // Removing an unknown id does nothing and raises no error.
        contentsMap.remove(id);
    }

    /**
     * Each line, in order, either starts a new entry (it matches a pattern and its fields parse),
     * is skipped, or is appended to the last entry.
     */
    private List<LogCatWebSocket.LogCatMessage> parseMessages(String text) {
        var lines = text.lines().toList();

        ArrayList<LogCatWebSocket.LogCatMessage> messages = new ArrayList<>();
        for (var line : lines) {
            // The patterns are tested on the trimmed line so that indentation does not block a
            // match, but the continuation branch appends the untrimmed line.
            var trimmed = line.trim();
            Matcher matcher;
            // LOG_PATTERN is tried first; a line that matches it never reaches LOG_PATTERN_2.
            if ((matcher = LOG_PATTERN.matcher(trimmed)).matches()) {
                var timestampString = matcher.group(1);
                var levelString = matcher.group(2);
                var tag = matcher.group(3);
                var message = matcher.group(4);

                Instant date;
                Log.LogLevel level;
                try {
                    synchronized (dateFormatter) {
                        date = dateFormatter.parse(timestampString).toInstant();
                    }
                    // getLogLevel throws IllegalArgumentException for an unknown word such as
                    // TRACE, and the catch turns that into a skipped line.
                    level = getLogLevel(levelString);
                } catch (ParseException | IllegalArgumentException e) {
                    logger.severe("Skipping log entry due to exception: " + e.getMessage() + ", " + trimmed);
                    // A matched line that fails here is dropped; it is not merged into the
                    // previous entry.
                    continue;
                }

                // This layout carries no pid, tid or app name, so 0, 0 and an empty string are
                // stored.
                messages.add(new LogCatWebSocket.LogCatMessage(
                        level, 0, 0, "", tag, date, message
                ));

            } else if ((matcher = LOG_PATTERN_2.matcher(trimmed)).matches()) {
                var timestampString = matcher.group(1);
                var levelString = matcher.group(4);
                var tag = matcher.group(5);
                var message = matcher.group(6);

                Instant date;
                Log.LogLevel level;
                int tid;
                int pid;
                try {
                    // Integer.parseInt throws NumberFormatException, a kind of
                    // IllegalArgumentException, when the digits exceed the int range (for example
                    // 3000000000); the line is then skipped.
                    tid = Integer.parseInt(matcher.group(3));
                    pid = Integer.parseInt(matcher.group(2));
                    synchronized (dateFormatter2) {
                        date = dateFormatter2.parse(timestampString).toInstant();
                    }
                    level = getLogLevel(levelString);
                } catch (ParseException | IllegalArgumentException e) {
                    logger.severe("Skipping log entry due to exception: " + e.getMessage() + ", " + line);
                    continue;
                }

                messages.add(new LogCatWebSocket.LogCatMessage(
                        level, pid, tid, "", tag, date, message
                ));
            } else {
                // Blank lines, divider lines (see isSystemLine) and any unmatched text before the
                // first entry are dropped.
                if (trimmed.isBlank() || isSystemLine(trimmed) || messages.isEmpty()) {
                    continue;
                }
                // If it does *not* match the expected logcat format.
                // Then assume its a continuation of the last message.
                var lastIdx = messages.size() - 1;
                var lastMessage = messages.get(lastIdx);
                // The untrimmed line keeps its indentation, and a newline is placed before it.
                var updatedMessageText = lastMessage.message() + "\n" + line;

                // Create an updated message with new text
                var updatedMessage = new LogCatWebSocket.LogCatMessage(
                        lastMessage.logLevel(),
                        lastMessage.pid(),
                        lastMessage.tid(),
                        lastMessage.appName(),
                        lastMessage.tag(),
                        lastMessage.timestamp(),
                        updatedMessageText
                );

                // replace last element with updated entry
                messages.set(lastIdx, updatedMessage);
            }
        }
        return messages;
    }

    private boolean isSystemLine(String line) {
        // Any line that starts with six hyphens counts, whatever follows.
        return line.startsWith("------");
    }

    /**
     * Accepts both single-letter codes and full words: F and FATAL map to ERROR, and SEVERE maps
     * to ASSERT. Matching is case-sensitive, so "warn" throws.
     */
    private static Log.@NonNull LogLevel getLogLevel(String levelString) {
        return switch (levelString) {
            case "I", "INFO" -> Log.LogLevel.INFO;
            case "W", "WARN", "WARNING" -> Log.LogLevel.WARN;
            case "E", "F", "ERROR", "FATAL" -> Log.LogLevel.ERROR;
            case "D", "DEBUG" -> Log.LogLevel.DEBUG;
            case "V", "VERBOSE" -> Log.LogLevel.VERBOSE;
            case "A", "ASSERT", "SEVERE" -> Log.LogLevel.ASSERT;
            default -> {
                throw new IllegalArgumentException("Invalid level String: " + levelString);
            }
        };
    }

    /**
     * The raw upload is kept beside its parsed entries; the endpoints read only parsedMessages.
     */
    public record LogContents(
            String text,
            List<LogCatWebSocket.LogCatMessage> parsedMessages) {
    }

    /**
     * One page of entries plus paging totals; getMessages shows how each number is computed.
     */
    public record LogPageResponse(
            List<LogCatWebSocket.LogCatMessage> logs,
            int pageNumber,
            int totalItems,
            int numPages
    ) {

    }
}
