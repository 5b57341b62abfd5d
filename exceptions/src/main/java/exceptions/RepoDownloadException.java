/*
 * Checked analysis failure for repository downloads, holding only a message.
 */
package exceptions;

public class RepoDownloadException extends AnalysisException {

    public RepoDownloadException(String message) {
        super(message);
    }
}
