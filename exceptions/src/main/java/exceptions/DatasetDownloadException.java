/*
 * Checked analysis failure raised when a dataset cannot be written locally.
 */
package exceptions;

public class DatasetDownloadException extends AnalysisException {

    public DatasetDownloadException(String message) {
        super(message);
    }
}
