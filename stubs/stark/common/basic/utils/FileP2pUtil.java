/*
 * Stand-in for the maker's file helper (stark.common, not served): copies a video of the app's
 * own folders into the shared Movies folder, where the gallery and the video grid find it.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileP2pUtil {
    public static void copyPrivateVideoToPublic(Context context, String path) {
        File source = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        try {
            Files.copy(source.toPath(), new File(dir, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
