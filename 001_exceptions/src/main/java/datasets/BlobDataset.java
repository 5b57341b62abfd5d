package datasets;

import java.io.File;

public class BlobDataset extends Dataset {

    @Override
    public File download() {
        return null;
    }
}
