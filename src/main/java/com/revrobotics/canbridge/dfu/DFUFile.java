/*
 * Parses a DfuSe firmware file held in memory. It reads the whole stream, checks the 16 byte
 * suffix and its CRC first, then checks the prefix and walks each target's elements in order. All
 * parsing happens in the constructor, which throws IOException on any mismatch, so an instance
 * always holds at least one image in unmodifiable lists. Vendor, product and device version come
 * from the suffix; each image keeps its alternate setting, optional name and the address and bytes
 * of each element.
 */
package com.revrobotics.canbridge.dfu;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * A DfuSe file (ST's DFU file format): a prefix, one image per alternate setting holding the
 * elements to write at their addresses, and the DFU suffix with its CRC.
 */
public class DFUFile {
    /**
     * Sizes in bytes of the file prefix, of each target prefix and of the trailing suffix.
     */
    private static final int PREFIX_SIZE = 11;
    private static final int TARGET_PREFIX_SIZE = 274;
    private static final int SUFFIX_SIZE = 16;

    public record Element(long address, byte[] data) {}

    public record Image(int alternateSetting, String name, List<Element> elements) {}

    private final int vendorId;
    private final int productId;
    private final int deviceVersion;
    private final List<Image> images;

    /**
     * Reads and checks a whole DfuSe file.
     *
     * @throws IOException when the stream can't be read or doesn't hold a valid DfuSe file
     */
    public DFUFile(InputStream input) throws IOException {
        byte[] file = input.readAllBytes();
        // The smallest accepted input is 27 bytes, a prefix and suffix with nothing between, and
        // that case then fails the no-image check.
        if (file.length < PREFIX_SIZE + SUFFIX_SIZE) {
            throw new IOException("File too short for a DfuSe file");
        }
        // Suffix fields are read little-endian in file order: device version, product, vendor, DFU
        // spec version, signature, suffix length and CRC.
        ByteBuffer suffix = ByteBuffer.wrap(file, file.length - SUFFIX_SIZE, SUFFIX_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        deviceVersion = suffix.getShort() & 0xFFFF;
        productId = suffix.getShort() & 0xFFFF;
        vendorId = suffix.getShort() & 0xFFFF;
        suffix.getShort(); // bcdDFU
        byte[] signature = new byte[3];
        suffix.get(signature);
        int suffixLength = suffix.get() & 0xFF;
        long crc = suffix.getInt() & 0xFFFFFFFFL;
        if (!Arrays.equals(signature, "UFD".getBytes(StandardCharsets.US_ASCII)) || suffixLength != SUFFIX_SIZE) {
            throw new IOException("Invalid DFU suffix");
        }
        // The DFU CRC is the CRC-32 of all but its own four bytes, without the final inversion.
        CRC32 crc32 = new CRC32();
        crc32.update(file, 0, file.length - 4);
        // ~ undoes CRC32's final inversion; the mask is needed because ~ on a long also sets the
        // upper 32 bits.
        if ((~crc32.getValue() & 0xFFFFFFFFL) != crc) {
            throw new IOException("DFU file CRC mismatch");
        }

        // The stream stops before the suffix, so element reads and available() never reach it.
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(file, 0, file.length - SUFFIX_SIZE));
        byte[] prefix = data.readNBytes(PREFIX_SIZE);
        ByteBuffer prefixBuffer = ByteBuffer.wrap(prefix).order(ByteOrder.LITTLE_ENDIAN);
        if (!new String(prefix, 0, 5, StandardCharsets.US_ASCII).equals("DfuSe") || prefix[5] != 1) {
            throw new IOException("Invalid DfuSe prefix");
        }
        // The declared image size must equal the file length without the suffix, e.g. a 1000 byte
        // file must declare 984.
        long imageSize = prefixBuffer.getInt(6) & 0xFFFFFFFFL;
        if (imageSize != file.length - SUFFIX_SIZE) {
            throw new IOException("DfuSe image size does not match the file");
        }
        // The target count is one unsigned byte, so there are at most 255 images.
        int targets = prefix[10] & 0xFF;

        List<Image> images = new ArrayList<>();
        for (int t = 0; t < targets; t++) {
            byte[] targetPrefix = data.readNBytes(TARGET_PREFIX_SIZE);
            if (targetPrefix.length != TARGET_PREFIX_SIZE
                    || !new String(targetPrefix, 0, 6, StandardCharsets.US_ASCII).equals("Target")) {
                throw new IOException("Invalid DfuSe target prefix");
            }
            ByteBuffer target = ByteBuffer.wrap(targetPrefix).order(ByteOrder.LITTLE_ENDIAN);
            int alternate = targetPrefix[6] & 0xFF;
            // A nonzero word at offset 7 marks a named target; the name is the ASCII text from
            // offset 11 up to the first zero byte, at most 255 bytes.
            boolean named = target.getInt(7) != 0;
            String name = "";
            if (named) {
                int end = 11;
                while (end < 11 + 255 && targetPrefix[end] != 0) {
                    end++;
                }
                name = new String(targetPrefix, 11, end - 11, StandardCharsets.US_ASCII);
            }
            // Offset 270 holds the number of elements that follow this target prefix.
            long elementCount = target.getInt(270) & 0xFFFFFFFFL;
            List<Element> elements = new ArrayList<>();
            for (long e = 0; e < elementCount; e++) {
                byte[] header = data.readNBytes(8);
                if (header.length != 8) {
                    throw new IOException("Truncated DfuSe element");
                }
                ByteBuffer headerBuffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                long address = headerBuffer.getInt() & 0xFFFFFFFFL;
                int size = headerBuffer.getInt();
                // On this in-memory stream available() is the exact number of unread bytes, so a
                // larger size means the file ends mid-element; a negative value means a size of 2
                // GiB or more.
                if (size < 0 || size > data.available()) {
                    throw new IOException("Truncated DfuSe element");
                }
                elements.add(new Element(address, data.readNBytes(size)));
            }
            images.add(new Image(alternate, name, List.copyOf(elements)));
        }
        if (images.isEmpty()) {
            throw new IOException("DfuSe file holds no image");
        }
        this.images = List.copyOf(images);
    }

    public List<Image> images() {
        return images;
    }

    public int vendorId() {
        return vendorId;
    }

    public int productId() {
        return productId;
    }

    public int deviceVersion() {
        return deviceVersion;
    }
}
