/*
 * Base for datasets; each subtype turns its content into a local file.
 */
package datasets;

import exceptions.DatasetDownloadException;

import java.io.File;

public abstract class Dataset {

    public abstract File download() throws DatasetDownloadException;
}
