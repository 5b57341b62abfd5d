/*
 * Checks ZipUtils against a temporary directory. It zips two files and unzips them both into a
 * directory and through a callback that supplies one output stream per entry path. It unzips an
 * entry whose parent folder has no entry of its own, and it refuses an entry whose name climbs
 * above the target.
 */
package org.teltetia.newton.common.archive;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipUtilsTest {
    @TempDir
    Path dir;

    @Test
    void unzipsWhatItZipped() throws IOException {
        var a = Files.writeString(dir.resolve("a.txt"), "alpha").toFile();
        var b = Files.writeString(dir.resolve("b.txt"), "beta").toFile();
        var zip = dir.resolve("files.zip").toFile();
        ZipUtils.zip(new File[]{a, b}, zip);

        var out = dir.resolve("out");
        ZipUtils.unzip(zip, out.toFile());
        assertEquals("alpha", Files.readString(out.resolve("a.txt")));
        assertEquals("beta", Files.readString(out.resolve("b.txt")));

        var written = new HashMap<Path, ByteArrayOutputStream>();
        // The stream form of unzip calls the callback with each entry's relative path and writes
        // the entry into the stream it gets back. The map keeps every stream so that its text can
        // be compared afterwards.
        var paths = ZipUtils.unzip(new FileInputStream(zip),
                path -> written.computeIfAbsent(path, p -> new ByteArrayOutputStream()));
        // Paths come back relative to the archive root and in archive order, a.txt before b.txt.
        assertEquals(List.of(Path.of("a.txt"), Path.of("b.txt")), List.copyOf(paths));
        assertEquals("alpha", written.get(Path.of("a.txt")).toString());
        assertEquals("beta", written.get(Path.of("b.txt")).toString());
    }

    @Test
    void unzipsNestedFileWithoutDirectoryEntry() throws IOException {
        var zip = dir.resolve("nested.zip").toFile();
        try (var out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Only the file entry is written, so unzip has to create the sub folder itself.
            out.putNextEntry(new ZipEntry("sub/n.txt"));
            out.write('n');
            out.closeEntry();
        }

        ZipUtils.unzip(zip, dir.resolve("out").toFile());
        assertEquals("n", Files.readString(dir.resolve("out/sub/n.txt")));
    }

    @Test
    void refusesEntryOutsideTheTarget() throws IOException {
        var zip = dir.resolve("evil.zip").toFile();
        try (var out = new ZipOutputStream(new FileOutputStream(zip))) {
            // This name resolves to the parent of the target directory, which is outside it.
            out.putNextEntry(new ZipEntry("../x"));
            out.write(1);
            out.closeEntry();
        }

        assertThrows(IOException.class, () -> ZipUtils.unzip(zip, dir.resolve("out").toFile()));
        assertThrows(IOException.class,
                () -> ZipUtils.unzip(new FileInputStream(zip), path -> fail("asked to write " + path)));
        // No file may be left beside the target either.
        assertFalse(Files.exists(dir.resolve("x")));
    }
}
