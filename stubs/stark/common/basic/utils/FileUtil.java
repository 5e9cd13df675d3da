/*
 * Stand-in for the maker's file helper (stark.common, not served): a new, unused file path under
 * the app's files folder and the given sub-folder, which it makes.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUtil {
    private static final AtomicInteger COUNT = new AtomicInteger();

    public static String generateFilePath(String folder, String ext) {
        File dir = new File(Utils.getApp().getFilesDir(), folder);
        dir.mkdirs();
        File file;
        do {
            file = new File(dir, System.currentTimeMillis() + "_" + COUNT.incrementAndGet() + ext);
        } while (file.exists());
        return file.getAbsolutePath();
    }
}
