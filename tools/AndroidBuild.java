/*
 * Prepares the Android classes and resources for a plain JVM build. main reads the AAR list,
 * unpacks each archive's jars into the main or test class folder, and copies its resources into a
 * numbered work folder. It compiles each folder with aapt2 and links them all, with the app's,
 * over the framework into resources.apk. The app's R class is compiled once and copied under every
 * package that needs an R, with its constant-pool strings renamed. stamp ties a run to its inputs,
 * and the stamp file is written only at the very end, so an unchanged build returns at once and a
 * failed one runs again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run in generate-sources as `java tools/AndroidBuild.java target`:
 * unpacks each AAR's classes onto the class path, links the
 * libraries' and the app's resources with Debian's aapt2 and writes the R classes and Robolectric's
 * test_config.properties. The resource step is skipped while its inputs are unchanged.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "app.genius.messenger.sms.messages";
    static final List<String> EXTRA_R_PACKAGES = List.of("com.eldevia.smslauncher", "com.applovin.sdk");
    /** Jetifier's renames for the support classes that uCrop 2.2.0, the only one on Maven Central, uses. */
    static final Map<String, String> JETIFY = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v7/app/", "androidx/appcompat/app/",
            "android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar");
    /**
     * Group 1 is the start or a character that is not a word character, slash or $, plus an
     * optional L. "(Landroid/support/annotation/NonNull;)" keeps "(L" and renames the rest, while
     * a match inside a longer path such as "x/android/support/…" is not taken.
     */
    static final Pattern SUPPORT = Pattern.compile("((?:^|[^\\w/$])L?)(" + String.join("|", JETIFY.keySet()) + ")");

    /**
     * Set once by main and read by stamp and compile, so those two work only after main has
     * started.
     */
    static Path target, root;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        root = target.getParent();

        List<String[]> aars = new ArrayList<>();  // {scope, path}
        // Lines are split on colons and need at least six fields with "aar" third.
        // "g:a:aar:1.0:test:/x.aar" gives {test, /x.aar}: field 4 is the scope and the last field
        // is the path.
        for (String line : Files.readAllLines(target.resolve("aars.txt"))) {
            String[] parts = line.trim().split(":");
            if (parts.length >= 6 && parts[2].equals("aar")) aars.add(new String[]{parts[4], parts[parts.length - 1]});
        }
        // Sorting by path makes the stamp and the res0, res1… numbering independent of the list's
        // order.
        aars.sort(Comparator.comparing(a -> a[1]));
        String stamp = stamp(aars);
        Path stampFile = target.resolve("android.stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return;

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes"), work = target.resolve("android");
        // No class unpacked or compiled in an earlier run survives a change of inputs, and Maven's
        // maven-status goes with them.
        for (Path p : List.of(classes, testClasses, work, target.resolve("maven-status"))) delete(p);
        Files.createDirectories(work);

        // The sorted set drops duplicate packages and fixes the order in which the R copies are
        // written.
        Set<String> packages = new TreeSet<>(EXTRA_R_PACKAGES);
        List<String> overlays = new ArrayList<>();
        int n = 0;
        for (String[] aar : aars) {
            Path out = aar[0].equals("test") ? testClasses : classes;
            // Each AAR gets a fresh folder, and n is already incremented when compile names the
            // zip, so res0 becomes lib1.zip.
            Path res = work.resolve("res" + n++);
            try (ZipFile zip = new ZipFile(aar[1])) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), out);
                    } else if (name.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        // A library's package gets an R only if the AAR has a resource file or a
                        // non-empty R.txt.
                        if (m.find() && hasRes(zip)) packages.add(m.group(1));
                    } else if (name.startsWith("res/") && !e.isDirectory() && linkable(name)) {
                        // Removing the four characters of "res/" keeps aapt2's type/file layout
                        // inside the work folder.
                        Path dest = res.resolve(name.substring(4));
                        Files.createDirectories(dest.getParent());
                        Files.copy(zip.getInputStream(e), dest);
                    }
                }
            }
            // The folder exists only if at least one resource was copied, so AARs without
            // resources add no overlay.
            if (Files.exists(res)) {
                fixResources(res);
                overlays.add(compile(res, "lib" + n));
            }
        }
        // The app is added last, and aapt2 gives the last conflicting -R overlay precedence, so
        // the app's resources override the libraries'.
        overlays.add(compile(root.resolve("src/main/res"), "app"));

        Path rSrc = work.resolve("r-src");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "--manifest",
                root.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--java", rSrc.toString(), "-o", target.resolve("resources.apk").toString()));
        if (Files.isDirectory(root.resolve("src/main/assets"))) link.addAll(List.of("-A", root.resolve("src/main/assets").toString()));
        for (String o : overlays) link.addAll(List.of("-R", o));
        run(link);

        Path rClasses = work.resolve("r-classes");
        Files.createDirectories(rClasses);
        String rPath = APP_PACKAGE.replace('.', '/') + "/R";
        // Only the app's R.java is compiled; the other packages get byte-level copies of its
        // classes.
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "--release", "17", "-d",
                rClasses.toString(), rSrc.resolve(rPath + ".java").toString()) != 0) throw new IllegalStateException("javac R");
        // Added after the loop over AARs so the app's own package also receives a copy at its own
        // path.
        packages.add(APP_PACKAGE);
        try (Stream<Path> files = Files.list(rClasses.resolve(APP_PACKAGE.replace('.', '/')))) {
            for (Path f : files.collect(Collectors.toList())) {
                byte[] bytes = Files.readAllBytes(f);
                for (String pkg : packages) {
                    String newPath = pkg.replace('.', '/') + "/R";
                    // "R$string.class" loses its leading R to give "$string.class", which is
                    // appended to the new package's R path; "R.class" becomes "R.class" there too.
                    Path dest = classes.resolve(newPath + f.getFileName().toString().substring(1));
                    Files.createDirectories(dest.getParent());
                    // Only strings equal to the app's R path or starting with it plus "$" are
                    // renamed. All copies come from one link, so every package shares the same
                    // resource ids.
                    Files.write(dest, rewriteStrings(bytes, s -> s.equals(rPath) || s.startsWith(rPath + "$") ? newPath + s.substring(rPath.length()) : s));
                }
            }
        }

        // Robolectric reads this file from the test class path to find the package, the linked
        // resources, the manifest and the assets.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_custom_package=" + APP_PACKAGE + "\n"
                + "android_resource_apk=" + target.resolve("resources.apk") + "\n"
                + "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + root.resolve("src/main/assets") + "\n");
        Files.writeString(stampFile, stamp);
    }

    /**
     * Records each AAR's scope and path, and each file under the app's res, assets, manifest and
     * this tool, with its size and modification time, in sorted order. A change to any of these
     * changes the string.
     */
    static String stamp(List<String[]> aars) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] a : aars) sb.append(a[0]).append(' ').append(a[1]).append('\n');
        for (String dir : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "tools/AndroidBuild.java")) {
            Path p = root.resolve(dir);
            if (!Files.exists(p)) continue;
            try (Stream<Path> files = Files.walk(p)) {
                for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    static boolean hasRes(ZipFile zip) {
        // A non-empty R.txt counts even when the AAR ships no res/ files.
        return zip.stream().anyMatch(e -> (e.getName().startsWith("res/") && !e.isDirectory()) || (e.getName().equals("R.txt") && e.getSize() > 0));
    }

    /** Debian's aapt2 (Android 10) knows API 29 at most: folders qualified for a later version are left out. */
    static boolean linkable(String name) {
        // The second path element is the folder, such as "values-night-v31". Each dash-separated
        // qualifier is checked, so that folder is left out while "drawable-v21" stays.
        String dir = name.split("/")[1];
        for (String q : dir.split("-")) {
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return false;
        }
        return true;
    }

    /** Inlines Material's macros, which aapt2 of Android 10 can't read, renames androidx.core's android:lStar and uCrop's Toolbar. */
    static void fixResources(Path res) throws IOException {
        // Macros are gathered from all of one library's XML files before any file is rewritten, so
        // a use may take its value from another file.
        List<Path> xmls;
        try (Stream<Path> files = Files.walk(res)) {
            xmls = files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : xmls) {
            // Macro definitions are removed, and each @macro/name is replaced by its trimmed text.
            String text = Files.readString(f), fixed = macro.matcher(text).replaceAll("");
            fixed = use.matcher(fixed).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            fixed = fixed.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar")
                    .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                    .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Only changed files are written back.
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
    }

    static String compile(Path res, String name) throws Exception {
        // The zip is written under target/android and its path is returned for a -R argument.
        String out = target.resolve("android/" + name + ".zip").toString();
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", out));
        return out;
    }

    static void unpackJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // Skips directories, module-info classes, one named class and META-INF entries other
            // than .kotlin_module files. Files.write replaces existing files, so a later jar's
            // entry overwrites an earlier one.
            if (e.isDirectory() || name.endsWith("module-info.class")
                    || name.equals("com/google/android/mms/MMSPart.class")
                    || (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module"))) continue;
            Path dest = out.resolve(name);
            Files.createDirectories(dest.getParent());
            byte[] bytes = jar.readAllBytes();
            // Only class files are jetified; other entries are copied byte for byte.
            if (name.endsWith(".class")) bytes = rewriteStrings(bytes, AndroidBuild::jetify);
            Files.write(dest, bytes);
        }
    }

    static String jetify(String s) {
        // "Landroid/support/v4/app/Fragment;" becomes "Landroidx/fragment/app/Fragment;". Keys
        // ending in "/" rename whole packages.
        return SUPPORT.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group(1) + JETIFY.get(m.group(2))));
    }

    /** Rewrites the strings in a class file's constant pool, where its class names and descriptors stand. */
    static byte[] rewriteStrings(byte[] bytes, java.util.function.UnaryOperator<String> rewrite) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // Copies the 4-byte magic and the minor and major versions unchanged.
        out.writeLong(in.readLong());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool slots run from 1 to count−1. Entries are rewritten in place and keep their indices,
        // so everything after the pool refers to them unchanged and is copied as is.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // Utf8 entries use modified UTF-8, the same format as readUTF and writeUTF,
                    // and the new length prefix is written automatically.
                    out.writeUTF(rewrite.apply(in.readUTF()));
                    break;
                // Long and double take two pool slots, hence the extra i++.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Integer, float, field, method and interface-method refs, NameAndType, Dynamic
                // and InvokeDynamic each hold four bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Class, String, MethodType, Module and Package hold one two-byte index.
                default: out.writeShort(in.readUnsignedShort());
            }
        }
        in.transferTo(out);
        return buffer.toByteArray();
    }

    static void run(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        // The tool's output goes to the build log, and the message names just the first two words,
        // such as "failed: aapt2 link".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command.subList(0, 2)));
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Walks files before their folder, so each folder is empty when deleted. A missing path is
        // a no-op.
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }
}
