// Build step that Maven runs (exec-maven-plugin, phase generate-sources) before Kotlin and Java compile:
//  1. unzips each AAR that maven-dependency-plugin copied and puts its classes on the class path
//     (target/classes, or target/test-classes for test-only AARs);
//  2. runs Debian's aapt over src/main/res and the AARs' resources (made readable for aapt v1) and writes
//     the app's R, each library's R and target/resources.ap_;
//  3. writes the com/android/tools/test_config.properties that Robolectric reads.
// Usage: java tools/PrepareBuild.java <basedir> <framework-res.apk> <android-all.jar>
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares an Android app's Maven build for plain compilers and Robolectric. main sets the static
 * base and target paths, then calls unpackAars, androidExtraPackage and runAapt in that order,
 * because each step uses what the earlier ones produced. unpackAars extracts every AAR's jars into
 * the class folders. For runtime AARs it also fills three collections shared by reference:
 * resource dirs rewritten for aapt v1, asset dirs, and each library package's R.txt.
 * androidExtraPackage builds a small "android" apk for framework names that framework-res lacks.
 * runAapt links everything against it, then writes per-library R sources and Robolectric's
 * properties.
 */
public class PrepareBuild {
    /**
     * aapt writes the app's R into this package through --custom-package, so runAapt skips it when
     * writing library R classes, and Robolectric is told the same package.
     */
    static final String R_PACKAGE = "com.example.mhua360";
    // The project's own packages that name resources through their own R: each gets the app's whole table.
    static final List<String> OWN_R_PACKAGES = List.of("com.bytedance.tools");

    /**
     * Set once in main before any other method runs; every output of this step lives under target.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        // A TreeMap keeps package keys sorted, so the "#" duplicates added in unpackAars sit after
        // their base key and R sources come out in a stable order.
        Map<String, Path> libRTxt = new TreeMap<>();
        unpackAars(resDirs, assetDirs, libRTxt);
        Path extra = androidExtraPackage(args[1], args[2], resDirs);
        runAapt(args[1], extra, resDirs, assetDirs, libRTxt);
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sorting in reverse puts each child before its parent, so every directory is already empty
     * when it is deleted; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---- AARs --------------------------------------------------------------------------------------------

    static void unpackAars(List<Path> resDirs, List<Path> assetDirs, Map<String, Path> libRTxt) throws IOException {
        // aars/all holds every copied AAR, and aars/main holds the runtime subset, matched by file
        // name; any AAR only in all is test-only.
        Path all = target.resolve("aars/all"), main = target.resolve("aars/main");
        Set<String> mainNames = new HashSet<>();
        try (Stream<Path> s = Files.list(main)) { s.forEach(p -> mainNames.add(p.getFileName().toString())); }
        List<Path> aars;
        // Sorted, so the processing order, and with it which R.txt wins for a package in libRTxt,
        // stays the same between runs.
        try (Stream<Path> s = Files.list(all)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            String file = aar.getFileName().toString();
            // Drops the four-character ".aar" suffix, so "foo-1.0.aar" gives the name "foo-1.0".
            String name = file.substring(0, file.length() - 4);
            Path dir = target.resolve("aars/x/" + name);
            boolean isMain = mainNames.contains(file);
            // The .done marker is written only after extraction succeeds, so a half-unpacked
            // directory is wiped and redone on the next run, while finished ones are skipped.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir, e -> true);
                Path classesOut = target.resolve(isMain ? "classes" : "test-classes");
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                }
                for (Path jar : jars) {
                    // Manifests and module descriptors are left out, so the merged class folder
                    // holds only classes and resources from the jars.
                    unzip(jar, classesOut, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
                }
                write(dir.resolve(".done"), "");
            }
            // Test-only AARs contribute classes alone; their resources, assets and R.txt stay out
            // of aapt.
            if (!isMain) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                Path fixed = target.resolve("aars/res/" + name);
                // Unlike the unpack, the rewritten copy is rebuilt on every run.
                deleteTree(fixed);
                fixResources(res, fixed);
                resDirs.add(fixed);
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
            if (m.find() && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                // merge keeps the first R.txt seen for a package. A later AAR with the same
                // package is stored under "pkg#name", so its symbols still land in that package's
                // R; runAapt strips the suffix.
                libRTxt.merge(m.group(1), dir.resolve("R.txt"), (a, b) -> a);
                if (!libRTxt.get(m.group(1)).equals(dir.resolve("R.txt"))) libRTxt.put(m.group(1) + "#" + name, dir.resolve("R.txt"));
            }
        }
    }

    interface EntryFilter { boolean take(String entry); }

    static void unzip(Path zip, Path out, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // An entry whose normalized path would leave the output folder is skipped.
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                // REPLACE_EXISTING lets a later jar overwrite a class an earlier one wrote.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Rewrites what aapt v1 (API 29) can't read in newer AAR resources.
    static void fixResources(Path res, Path out) throws IOException {
        // Macros from all values* files are gathered before any file is rewritten, so a use can be
        // replaced whichever file defines it.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path p : files) {
            if (!p.toString().endsWith(".xml") || !p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : files) {
            Path dest = out.resolve(res.relativize(p).toString());
            Files.createDirectories(dest.getParent());
            // Only XML is rewritten; other files are copied byte for byte.
            if (!p.toString().endsWith(".xml")) { Files.copy(p, dest); continue; }
            String s = read(p);
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            // Macro definitions are removed, and only their uses, substituted below, remain.
            s = macro.matcher(s).replaceAll("");
            // Replaces a reference only where it ends an attribute value or is the whole element
            // text: with macro m = 12dp, "@macro/m" becomes "12dp".
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            if (values) {
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from redeclared android: attributes, whether format comes after or
                // before name.
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1").replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                // A percent dimen becomes a fraction item: <dimen name="a">50%</dimen> turns into
                // <item type="dimen" name="a" format="fraction">50%</item>.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else {
                // Outside values folders, plain @id/ references become @+id/, so aapt creates any
                // id that no values file declares.
                s = s.replace("\"@id/", "\"@+id/");
            }
            write(dest, s);
        }
    }

    // ---- aapt and R --------------------------------------------------------------------------------------

    // android.* names newer than Debian's framework-res (API 29) that the resources use: their real ids are
    // read from android-all's android.R and given to aapt in a small extra "android" package.
    static Path androidExtraPackage(String frameworkRes, String androidAll, List<Path> resDirs) throws Exception {
        Path dir = target.resolve("android-extra");
        Path apk = dir.resolve("android-extra.apk");
        Set<String> known = new HashSet<>(), used = new TreeSet<>();
        // The dump lists every framework resource as a spec line, and each "type/name" found is
        // counted as known.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Matcher spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\w+):").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (spec.find()) known.add(spec.group(1));
        dump.waitFor();
        List<Path> dirs = new ArrayList<>(resDirs);
        dirs.add(base.resolve("src/main/res"));
        // Catches @android:type/name, ?android:attr/name and bare android:name attributes; the
        // last two count as attrs, so android:lineHeight gives "attr/lineHeight".
        Pattern ref = Pattern.compile("@android:(\\w+)/(\\w+)|\\?android:attr/(\\w+)|android:(\\w+)");
        for (Path d : dirs) {
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                for (Path p : s.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = ref.matcher(read(p));
                    while (m.find()) used.add(m.group(1) != null ? m.group(1) + "/" + m.group(2) : "attr/" + (m.group(3) != null ? m.group(3) : m.group(4)));
                }
            }
        }
        // What remains are names the given framework-res does not define.
        used.removeAll(known);
        StringBuilder pub = new StringBuilder("<resources>\n"), attrs = new StringBuilder("<resources>\n");
        // With a null parent, android.R is looked up in the android-all jar rather than on this
        // program's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String u : used) {
                String[] n = u.split("/");
                int id;
                // Names with no field in android-all's R are dropped, so bare android: matches
                // that are not resources add nothing.
                try { id = cl.loadClass("android.R$" + n[0]).getField(n[1]).getInt(null); } catch (ReflectiveOperationException e) { continue; }
                // public.xml pins each name to its real id, written as eight hex digits.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", n[0], n[1], id));
                // Definitions only need to exist: attrs accept any format, and colors and other
                // items get placeholder values.
                if (n[0].equals("attr")) attrs.append(String.format("  <attr name=\"%s\" format=\"reference|color|float|boolean|integer|dimension|string\"/>%n", n[1]));
                else if (n[0].equals("color")) attrs.append(String.format("  <color name=\"%s\">#000000</color>%n", n[1]));
                else attrs.append(String.format("  <item type=\"%s\" name=\"%s\">0</item>%n", n[0], n[1]));
            }
        }
        // The compare happens before anything is written, so an unchanged name set reuses the
        // existing apk without running aapt.
        if (Files.exists(apk) && read(dir.resolve("res/values/public.xml")).equals(pub + "</resources>\n")) return apk;
        write(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        write(dir.resolve("res/values/attrs.xml"), attrs.append("</resources>\n").toString());
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x gives the package non-application resource ids, in line with the framework ids pinned
        // in public.xml.
        exec(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void runAapt(String frameworkRes, Path extra, List<Path> libRes, List<Path> assetDirs, Map<String, Path> libRTxt) throws Exception {
        Path rDir = target.resolve("generated-sources/r"), txtDir = target.resolve("r-txt");
        // Cleared each run, so R sources for packages no longer present do not survive.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(txtDir);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        Path assets = target.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> allAssets = new ArrayList<>(assetDirs);
        // The app's assets go first, and files already copied are skipped, so the app wins over
        // libraries and earlier AARs win over later ones.
        allAssets.add(0, base.resolve("src/main/assets"));
        for (Path a : allAssets) {
            if (!Files.isDirectory(a)) continue;
            try (Stream<Path> s = Files.walk(a)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path dest = assets.resolve(a.relativize(p).toString());
                    if (Files.exists(dest)) continue;
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest);
                }
            }
        }
        // --auto-add-overlay lets library -S folders add resources the app lacks, and the extra
        // apk resolves the newer android names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-I", extra.toString(), "--custom-package", R_PACKAGE));
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        // -m creates package folders under -J, and --output-text-symbols writes the merged R.txt
        // into txtDir.
        cmd.addAll(List.of("-A", assets.toString(), "-m", "-J", rDir.toString(), "--output-text-symbols", txtDir.toString(), "-F", apk.toString()));
        exec(cmd);
        // Every library package gets an R with its own symbols, valued from the app's table (non-final);
        // the project's own R packages get all of them.
        Map<String, String> app = new HashMap<>();
        // Lines read "type class name value", as in "int string app_name 0x7f0e0001", keyed by
        // "string app_name"; the limit of four keeps an array value's spaces in one field.
        for (String line : Files.readAllLines(txtDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], line);
        }
        // Own packages read the app's own R.txt, so they receive every symbol.
        for (String pkg : OWN_R_PACKAGES) libRTxt.put(pkg, txtDir.resolve("R.txt"));
        Map<String, Map<String, List<String>>> byPackage = new TreeMap<>();
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            String pkg = e.getKey().split("#")[0];
            if (pkg.equals(R_PACKAGE)) continue;
            Map<String, List<String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                // Library symbols absent from the merged table are skipped, and values always come
                // from the app's table.
                if (f.length < 4 || !app.containsKey(f[1] + " " + f[2])) continue;
                String[] v = app.get(f[1] + " " + f[2]).split(" ", 4);
                // "int[] styleable Foo { 0x7f04, 0x7f05 }" becomes "public static int[] Foo = new
                // int[] { 0x7f04, 0x7f05 };".
                String decl = "      public static " + v[0] + " " + v[2] + " = " + v[3].replace("{", "new int[] {") + ";";
                List<String> list = types.computeIfAbsent(v[1], k -> new ArrayList<>());
                // Drops repeats when several R.txt files feed one package.
                if (!list.contains(decl)) list.add(decl);
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Made by tools/PrepareBuild.java from the library's R.txt. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                sb.append("   public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append(d).append('\n');
                sb.append("   }\n");
            }
            write(rDir.resolve(e.getKey().replace('.', '/') + "/R.java"), sb.append("}\n").toString());
        }
        // Robolectric reads these keys to find the manifest, resources.ap_ and the R package.
        write(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + R_PACKAGE + "\n");
    }

    /**
     * Output is merged and read to the end before waiting, and it is printed only when the exit
     * code is nonzero, just before the exception.
     */
    static void exec(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }
}
