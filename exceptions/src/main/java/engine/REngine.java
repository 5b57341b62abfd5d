/*
 * Runs the script with Rscript in the workspace directory, blocks until it exits, and returns
 * build.log holding its output.
 */
package engine;

import java.io.File;
import java.io.IOException;

public class REngine implements IEngine {

    @Override
    public File build(String workspacePath, String mainScript) {
        var log = new File(workspacePath, "build.log");
        try {
            // Stderr is merged into the log; the exit code is never checked.
            new ProcessBuilder("Rscript", mainScript).directory(new File(workspacePath))
                    .redirectErrorStream(true).redirectOutput(log).start().waitFor();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Could not run " + mainScript + " in " + workspacePath, e);
        }
        return log;
    }
}
