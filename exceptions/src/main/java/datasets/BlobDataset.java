/*
 * Writes an in-memory byte array to a new temporary file on every download call, reporting write
 * failures as DatasetDownloadException.
 */
package datasets;

import exceptions.DatasetDownloadException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class BlobDataset extends Dataset {

    private final byte[] data;

    public BlobDataset(byte[] data) {
        this.data = data;
    }

    @Override
    public File download() throws DatasetDownloadException {
        try {
            var file = File.createTempFile("dataset", null);
            Files.write(file.toPath(), data);
            return file;
        } catch (IOException e) {
            // Only the I/O exception's text goes into the message; its cause is not chained.
            throw new DatasetDownloadException("Could not write blob dataset: " + e);
        }
    }
}
