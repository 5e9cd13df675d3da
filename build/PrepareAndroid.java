/*
 * Build step (run by maven-antrun with Jetifier on the class path): puts the AARs that
 * maven-dependency-plugin copied to target/aar/{main,test} on the class path, and makes R and the
 * resource APK with Debian's aapt. Arguments: the project folder and its target folder.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path aars = target.resolve("aar");
        // Base aapt call: -f overwrites earlier outputs, -m writes R.java under package folders in
        // the -J directory, and --auto-add-overlay lets each later -S folder add resources that
        // the app's own folder lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString()));
        // A TreeSet keeps the library packages sorted and without duplicates, so the
        // --extra-packages value is the same on every run.
        Set<String> packages = new TreeSet<>();
        // Holds every AAR name seen so far; because "main" is walked before "test", a test AAR
        // whose name a main AAR already took is skipped.
        Set<String> mainNames = new TreeSet<>();
        for (String scope : new String[]{"main", "test"}) {
            // listFiles gives null when the scope folder is missing, which skips that scope.
            File[] files = aars.resolve(scope).toFile().listFiles();
            if (files == null) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            for (File aar : files) {
                String name = aar.getName().replace(".aar", "");
                if (scope.equals("test") && mainNames.contains(name)) continue;
                mainNames.add(name);
                // AARs named "refresh-…" are rewritten by jetify into aar/jetified and the copy is
                // used from then on.
                if (name.startsWith("refresh-")) aar = jetify(aar, aars.resolve("jetified").resolve(aar.getName()).toFile());
                Path dir = aars.resolve("x").resolve(name);
                unzip(aar, dir, null);
                // The library's classes.jar and each jar in its libs folder are unpacked into
                // target/classes or target/test-classes, without module-info.class entries.
                unzip(dir.resolve("classes.jar").toFile(), classes, "module-info.class");
                File[] libs = dir.resolve("libs").toFile().listFiles();
                if (libs != null) for (File lib : libs) unzip(lib, classes, "module-info.class");
                Path res = dir.resolve("res");
                // Only main-scope AARs that have a res folder add resources and a package to aapt;
                // test AARs add classes only.
                if (!scope.equals("main") || !Files.isDirectory(res)) continue;
                fixIds(res.resolve("values"));
                command.add("-S");
                command.add(res.toString());
                // Takes the package attribute of the AAR's manifest, e.g. package="a.b" adds a.b,
                // so aapt also writes an R class for that library.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path apk = target.resolve("resources.ap_");
        // The extra packages are joined with ":", e.g. {a.b, c.d} gives "a.b:c.d"; -J is where
        // R.java goes and -F is the resource APK.
        command.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO sends aapt's messages to the build log, and any non-zero exit fails the step.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The properties file is written under test-classes so the tests find the resource APK,
        // the manifest and the app's package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.wuwu.abiufg\n");
    }

    /** Rewrites android.support.* references to androidx.* (Jetifier). */
    static File jetify(File from, File to) {
        // An existing output is reused as is, so each AAR is transformed at most once per target
        // folder.
        if (to.exists()) return to;
        to.getParentFile().mkdirs();
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null)
                .transform2(Set.of(new FileMapping(from, to)), true, false);
        return to;
    }

    /** aapt v1 knows no {@code <id name=…/>} shorthand. */
    static void fixIds(Path values) throws Exception {
        // A missing values folder gives null and nothing is rewritten.
        File[] files = values.toFile().listFiles();
        if (files == null) return;
        for (File f : files) {
            String text = Files.readString(f.toPath());
            // Only files that contain the shorthand are rewritten in place, e.g. <id name="x"/>
            // becomes <item type="id" name="x"/>, and any </id> becomes </item>.
            if (text.contains("<id name=")) Files.writeString(f.toPath(), text.replace("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>"));
        }
    }

    static void unzip(File zip, Path to, String skip) throws Exception {
        // A missing archive is ignored, e.g. an AAR without classes.jar or a libs folder.
        if (!zip.exists()) return;
        try (ZipFile z = new ZipFile(zip)) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                // Folders are not copied because each file's parent is created below; a null skip
                // becomes a one-character NUL suffix so that endsWith gets an argument.
                if (e.isDirectory() || e.getName().endsWith(skip == null ? "\0" : skip)) continue;
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    // REPLACE_EXISTING lets a rerun, or a later jar with the same entry, overwrite
                    // the earlier file.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
