/*
 * Runs small R scripts through REngine in a temporary workspace and reads the log file it returns.
 * It covers both normal printed output and a script that stops with an error.
 */
package engine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class REngineTest {
    @TempDir
    Path workspace;

    private String run(String script) throws IOException {
        Files.writeString(workspace.resolve("main.R"), script);
        var log = new REngine().build(workspace.toString(), "main.R");
        // The log must be written directly inside the workspace folder.
        assertEquals(workspace.toFile(), log.getParentFile());
        return Files.readString(log.toPath());
    }

    @Test
    void logHoldsWhatTheScriptPrinted() throws IOException {
        assertTrue(run("cat('mean', mean(c(1, 2, 6)))\n").contains("mean 3"));
    }

    @Test
    void failingScriptLogsTheError() throws IOException {
        assertTrue(run("stop('no data')\n").contains("no data"));
    }
}
