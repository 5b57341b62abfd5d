package datasets;

import java.io.File;

public abstract class Dataset {

    public abstract File download();
}
