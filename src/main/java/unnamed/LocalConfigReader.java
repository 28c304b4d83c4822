package unnamed;

import com.google.gson.Gson;

import java.io.File;

/** The local base-URL config file and the Gson that reads it (FragmentCoroutineTask case 5 reads it off the main thread). */
public final class LocalConfigReader {
    public final File file;
    public final Gson gson;

    public LocalConfigReader(File file, Gson gson) {
        this.file = file;
        this.gson = gson;
    }
}
