/*
 * Checked base for analysis failures, carrying only a message and no cause.
 */
package exceptions;

public abstract class AnalysisException extends Exception {

    public AnalysisException(String message) {
        super(message);
    }
}
