package engine;

import java.io.File;

public class REngine implements IEngine {

    @Override
    public File build(String workspacePath, String mainScript) {
        return null;
    }
}
