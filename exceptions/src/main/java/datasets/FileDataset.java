/*
 * Streams a URL's content into a new temporary file on every download call, reporting I/O failures
 * as DatasetDownloadException.
 */
package datasets;

import exceptions.DatasetDownloadException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileDataset extends Dataset {

    private final URL url;

    public FileDataset(URL url) {
        this.url = url;
    }

    @Override
    public File download() throws DatasetDownloadException {
        try (var stream = url.openStream()) {
            var file = File.createTempFile("dataset", null);
            // createTempFile has already created the empty file, so without REPLACE_EXISTING
            // Files.copy would throw FileAlreadyExistsException.
            Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (IOException e) {
            throw new DatasetDownloadException("Could not download dataset from " + url + ": " + e);
        }
    }
}
