/*
 * Contract for running a main script inside a workspace and returning a result file.
 */
package engine;

import java.io.File;

public interface IEngine {

    File build(String workspacePath, String mainScript);
}
