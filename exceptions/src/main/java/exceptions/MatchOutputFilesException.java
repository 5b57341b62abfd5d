/*
 * Checked analysis failure for output-file matching, holding only a message.
 */
package exceptions;

public class MatchOutputFilesException extends AnalysisException {

    public MatchOutputFilesException(String message) {
        super(message);
    }
}
