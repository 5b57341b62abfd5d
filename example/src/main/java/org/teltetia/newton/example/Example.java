/*
 * Starts a Spring context with the engine listener and prints the engine URL. It then unzips the
 * archive named by the first argument into a folder under the repository path. Finally it runs the
 * named main script there with REngine and prints the log file that comes back.
 */
package org.teltetia.newton.example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import engine.REngine;
import helpers.Constants;
import org.springframework.context.support.GenericApplicationContext;
import org.teltetia.newton.common.archive.ZipUtils;
import rest.EngineApplicationListener;

/**
 * Example that unzips an R workspace and runs its main script with the R engine.
 */
public class Example {
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: Example <workspace.zip> <main script>");
            System.exit(1);
        }

        try (var context = new GenericApplicationContext()) {
            context.addApplicationListener(new EngineApplicationListener());
            context.refresh();
            System.out.println("Engine at " + Constants.SERVER_URL);

            var zip = new File(args[0]);
            // The folder takes the archive's name minus a trailing .zip, so runs.zip becomes runs.
            var workspace = new File(Constants.REPO_PATH, zip.getName().replaceFirst("\\.zip$", ""));
            ZipUtils.unzip(zip, workspace);

            var log = new REngine().build(workspace.getPath(), args[1]);
            System.out.print(Files.readString(log.toPath()));
        }
    }
}
