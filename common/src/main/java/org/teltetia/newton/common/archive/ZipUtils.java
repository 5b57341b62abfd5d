package org.teltetia.newton.common.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

/**
 * Utility class for unzipping or compressing with zip archives.
 */
public class ZipUtils {
    /**
     * Unzip a file to a directory.
     * @param zip Zip file to extract.
     * @param destinationDir Directory to extract zip to.
     * @throws IOException
     */
    public static void unzip(File zip, File destinationDir) throws IOException {
        // The result is ignored, so an existing directory is reused and a failure only shows up
        // when writing.
        destinationDir.mkdirs();

        var zipStream = new ZipInputStream(new FileInputStream(zip));

        try(zipStream) {
            var entry = zipStream.getNextEntry();

            while (entry != null) {
                // Entry names come from the archive and may climb out with "..", which the next
                // check rejects.
                var newFile = new File(destinationDir, entry.getName());

                // Reject entries that would be written outside the destination directory
                if (!newFile.toPath().normalize().startsWith(destinationDir.toPath().normalize())) {
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }

                if (!entry.isDirectory()) {
                    // Archives need not hold directory entries, so each file creates its own
                    // parents; "sub/n.txt" alone yields out/sub.
                    newFile.getParentFile().mkdirs();

                    try (var writerStream = new FileOutputStream(newFile)) {
                        // ZipInputStream reports end of stream at the entry boundary, so copy
                        // takes only this entry's bytes.
                        IOUtils.copy(zipStream, writerStream);
                    }
                } else {
                    newFile.mkdirs();
                }

                zipStream.closeEntry();
                entry = zipStream.getNextEntry();
            }
        }
    }

    /**
     * Streams each file entry to the stream the factory makes for its relative path, closing it
     * after the entry, and returns the paths in archive order. Directory entries are skipped.
     */
    public static Collection<Path> unzip(InputStream zip, Function<Path, OutputStream> writerFactory) throws IOException {
        var paths = new ArrayList<Path>();

        var zipStream = new ZipInputStream(zip);

        try(zipStream) {
            var entry = zipStream.getNextEntry();

            while (entry != null) {
                if (!entry.isDirectory()) {
                    var path = Paths.get(entry.getName());

                    // Reject entries that would resolve outside the location chosen by the writer factory
                    var normalized = path.normalize();
                    // Names like "/x" or "../x" are rejected before the factory is called, so
                    // nothing is written for them.
                    if (normalized.getRoot() != null || normalized.startsWith("..")) {
                        throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                    }

                    // The raw path, not the normalized one, is recorded and handed to the factory.
                    paths.add(path);

                    try (var writerStream = writerFactory.apply(path)) {
                        IOUtils.copy(zipStream, writerStream);
                    }
                }

                zipStream.closeEntry();
                entry = zipStream.getNextEntry();
            }

            return paths;
        }
    }

    /**
     * Zip a collection of files into a zip file.
     * @param files File to zip.
     * @param zip Location of the output zip file.
     * @throws IOException
     */
    public static void zip(File[] files, File zip) throws IOException {
        var zipStream = new ZipOutputStream(new FileOutputStream(zip));

        try(zipStream) {
            for (File file : files) {
                // Only the file name is kept, so two files with the same name in different
                // directories make a duplicate entry and putNextEntry throws.
                var zipEntry = new ZipEntry(file.getName());
                zipStream.putNextEntry(zipEntry);

                var stream = new FileInputStream(file);

                try (stream) {
                    IOUtils.copy(stream, zipStream);
                }

                zipStream.closeEntry();
            }
        }
    }
}
