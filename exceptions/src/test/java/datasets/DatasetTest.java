/*
 * Checks that both dataset kinds return a file holding the expected bytes: one reads a file URL
 * and one wraps an in-memory array. A missing file must raise DatasetDownloadException with its
 * URL in the message.
 */
package datasets;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import exceptions.DatasetDownloadException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatasetTest {
    @TempDir
    Path dir;

    @Test
    void downloadGivesBackTheBytes() throws Exception {
        var bytes = new byte[]{1, 2, 3};
        var url = Files.write(dir.resolve("data.bin"), bytes).toUri().toURL();

        for (Dataset dataset : new Dataset[]{new FileDataset(url), new BlobDataset(bytes)}) {
            assertArrayEquals(bytes, Files.readAllBytes(dataset.download().toPath()));
        }
    }

    @Test
    void missingFileThrows() throws Exception {
        // The path is never written, so the URL points at nothing.
        var url = dir.resolve("missing.csv").toUri().toURL();

        var error = assertThrows(DatasetDownloadException.class, () -> new FileDataset(url).download());
        assertTrue(error.getMessage().contains(url.toString()));
    }
}
