package datasets;

import java.io.File;

public class FileDataset extends Dataset {

    @Override
    public File download() {
        return null;
    }
}
