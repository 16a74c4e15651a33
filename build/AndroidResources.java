/*
 * Turns the app's and its AAR libraries' resources into an aapt resource package and R sources for
 * a plain JVM build. main reads the AAR list, unpacks each AAR's jars into the class folders, and
 * rewrites its res/ tree under target/aar-res/<name>. It then runs one aapt package over the app
 * and every non-test library res folder, and feeds the final values from aapt's R.txt to
 * writeLibraryR for each library package. Two checks skip work: aar.stamp against the AAR list for
 * unpacking, and the resources.ap_ timestamp against the newest input for aapt. knownAndroidAttrs
 * must be filled before any rewriteRes call, because dropUnknown reads it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build tool run by Maven in generate-sources (java source-file mode):
 * unpacks the AAR libraries' classes, rewrites their resources so Debian's aapt1 accepts them,
 * runs aapt once for the app and the libraries (R of milazo.whbc.kschtr and com.kwad.sdk,
 * target/resources.ap_), writes each library's own R class with the final values, and writes
 * Robolectric's test_config.properties.
 * Arguments: project dir, target dir, android-all jar, framework-res.apk.
 */
public class AndroidResources {
    /**
     * Written into the test config as the custom package, and skipped by writeLibraryR because
     * aapt already generates this package's R from the manifest.
     */
    static final String APP_PACKAGE = "milazo.whbc.kschtr";
    /**
     * Passed as the single value of aapt's --extra-packages, so aapt writes an R for it as well;
     * for the same reason writeLibraryR skips it.
     */
    static final String EXTRA_PACKAGES = "com.kwad.sdk";

    /**
     * Static state set at the start of main: androidAttrs reads target and frameworkRes, and
     * frameworkAttr reads androidAll.
     */
    static Path base, target, frameworkRes, androidAll;
    /**
     * Filled once in main and read by dropUnknown, so it must be set before the AAR loop rewrites
     * any resources.
     */
    static Set<String> knownAndroidAttrs;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        frameworkRes = Paths.get(args[3]);
        androidAll = Paths.get(args[2]);
        List<Path> aars = new ArrayList<>();
        // aars.txt holds AAR paths joined by the platform path separator; blank pieces are
        // skipped, so an empty file yields no AARs.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path libRes = target.resolve("aar-res");
        // The key is the list's toString, for example "[/x/a.aar, /y/b.aar]", so adding, removing
        // or reordering AARs changes it.
        String aarKey = aars.toString();
        Path aarStamp = target.resolve("aar.stamp");
        // Unpacking runs again when the stamp is missing or differs, or when classes/androidx has
        // disappeared even though the stamp still matches.
        boolean unpack = !Files.exists(aarStamp) || !Files.readString(aarStamp).equals(aarKey)
                || !Files.isDirectory(classes.resolve("androidx"));
        // Must come before the loop, because rewriteRes filters through dropUnknown, which reads
        // this set.
        knownAndroidAttrs = androidAttrs();
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (Path aar : aars) {
            // The directory name is the file name without .aar, for example "appcompat.aar"
            // becomes aar-res/appcompat.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // An AAR under an androidx/test directory puts its classes in test-classes and,
            // because of the continue below, adds no resources or R.
            boolean test = aar.toString().contains(File.separator + "androidx" + File.separator + "test" + File.separator);
            Path dir = libRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (unpack) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        // Only classes.jar and jars under libs/ are extracted; with
                        // REPLACE_EXISTING, a later AAR overwrites a class of the same path from
                        // an earlier one.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) {
                                unzipClasses(in, test ? testClasses : classes);
                            }
                        }
                    }
                    // Clears the old rewritten tree first, so files removed from a newer AAR do
                    // not remain.
                    deleteTree(dir);
                    rewriteRes(zip, dir);
                    ZipEntry r = zip.getEntry("R.txt");
                    // R.txt and the manifest are copied only when the AAR has them; without both,
                    // the library gets no R of its own below.
                    if (r != null) copy(zip, r, dir.resolve("R.txt"));
                    ZipEntry m = zip.getEntry("AndroidManifest.xml");
                    if (m != null) copy(zip, m, dir.resolve("AndroidManifest.xml"));
                }
            }
            if (test) continue;
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            Path rTxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A library R is written only for a non-empty R.txt with a manifest, keyed by the
            // first package="..." match. A second AAR with the same package replaces the first,
            // and the map keeps AAR order.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(manifest)) {
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (pm.find()) libRTxt.put(pm.group(1), rTxt);
            }
        }
        // Written only after every AAR is processed, so a failure mid-loop leaves the old stamp
        // and the next run unpacks again.
        Files.writeString(aarStamp, aarKey);

        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        // newest returns 0 for a missing path, so a project without assets or res still compares
        // correctly.
        long newest = Math.max(newest(appRes), Math.max(newest(manifest), newest(assets)));
        newest = Math.max(newest, Files.getLastModifiedTime(aarStamp).toMillis());
        // Files under the project's build folder count as inputs, so editing this tool also
        // triggers a rebuild.
        newest = Math.max(newest, newest(base.resolve("build")));
        // aapt runs when the package is missing, older than any input, or when the generated R
        // directory is gone.
        if (!Files.exists(apk) || Files.getLastModifiedTime(apk).toMillis() < newest || !Files.isDirectory(rDir)) {
            // Emptied first, so the R of a library that is no longer listed does not survive.
            deleteTree(rDir);
            Files.createDirectories(rDir);
            Files.createDirectories(symbols);
            // -m places R.java under package folders inside -J. --auto-add-overlay lets later -S
            // folders add resources the earlier ones lack. --output-text-symbols writes the R.txt
            // that readSymbols reads below.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--extra-packages", EXTRA_PACKAGES, "-M", manifest.toString(), "-I", frameworkRes.toString(),
                    "-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
            // The app's res comes first; aapt gives the leftmost -S folder precedence, so app
            // resources override library ones of the same name.
            if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
            for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            // Merging stderr into stdout leaves one pipe, and reading it to the end before waitFor
            // keeps aapt from blocking on a full pipe.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                System.err.println(out);
                throw new IllegalStateException("aapt failed");
            }
            // Keys are "type name", for example the line "int attr colorAccent 0x7f030001" gives
            // "attr colorAccent" mapped to "0x7f030001".
            Map<String, String> finals = readSymbols(symbols.resolve("R.txt"));
            for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
                if (lib.getKey().equals(APP_PACKAGE) || lib.getKey().equals(EXTRA_PACKAGES)) continue;
                writeLibraryR(lib.getKey(), lib.getValue(), finals, rDir);
            }
        }
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n");
    }

    /** Attribute names the framework of aapt's -I knows. */
    static Set<String> androidAttrs() throws Exception {
        // The dump is parsed only once; later runs read the names back from this cache file.
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString())
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            Set<String> names = new TreeSet<>();
            // Matches such as "android:attr/layout_width" give "layout_width"; the TreeSet drops
            // repeats and sorts the cache file.
            Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(out);
            while (m.find()) names.add(m.group(1));
            Files.createDirectories(target);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Extracts every file entry of a jar stream under into, keeping its path, for example
     * "androidx/core/Foo.class" becomes into/androidx/core/Foo.class. META-INF entries and
     * module-info.class are skipped, and existing files are replaced.
     */
    static void unzipClasses(InputStream jar, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
            Path out = into.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only up to the end of the current entry, so the
            // loop can continue with the next one.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Creates the parent folders, then writes the entry, replacing any existing file.
     */
    static void copy(ZipFile zip, ZipEntry e, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Matches a -vNN qualifier at the end of the folder name or before another qualifier, for
     * example "layout-v31" gives 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * DOTALL lets a macro body span lines, and the lazy .*? ends each match at its own closing
     * tag.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("android:([A-Za-z0-9_]+)");

    /** Copies the library's res/ into dir/res with the rewrites aapt1 needs (syntax, not meaning). */
    static void rewriteRes(ZipFile zip, Path dir) throws IOException {
        // Two passes: the first collects macros from every XML file, so a file can use a macro
        // defined in another; files keep entry order.
        Map<String, String> files = new LinkedHashMap<>();
        Map<String, String> macros = new HashMap<>();
        for (ZipEntry e : Collections.list(zip.entries())) {
            String n = e.getName();
            if (!n.startsWith("res/") || e.isDirectory()) continue;
            // The folder is the second path segment, for example "res/values-v31/values.xml" gives
            // "values-v31".
            String folder = n.split("/")[1];
            Matcher v = VERSION.matcher(folder);
            // Folders qualified above API 29 are skipped entirely, so "-v31" is dropped and "-v29"
            // is kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            if (!n.endsWith(".xml")) {
                copy(zip, e, dir.resolve(n));
                continue;
            }
            String text;
            try (InputStream in = zip.getInputStream(e)) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher m = MACRO_DEF.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Macro definitions are removed from the copy that will be written.
            files.put(n, MACRO_DEF.matcher(text).replaceAll(""));
        }
        for (Map.Entry<String, String> f : files.entrySet()) {
            String n = f.getKey(), text = f.getValue();
            // Up to five rounds let a macro whose body uses another macro resolve. An unknown name
            // is replaced by its own match, so it stays and ends the loop after five rounds.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String value = macros.getOrDefault(m.group(1), m.group());
                    // quoteReplacement keeps any $ or \ in a macro body literal.
                    m.appendReplacement(sb, Matcher.quoteReplacement(value));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            // Any folder starting with "values", such as "values-night", gets the values rewrites.
            boolean values = n.split("/")[1].startsWith("values");
            if (values) {
                // Rewrites a self-closing <id name="x"/>, and the empty-element form below, to
                // <item type="id" name="x"/>.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Only dimens whose text ends in %, such as "50%", become a typed <item>.
                text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // Strips format from declarations of android: attributes; this pattern handles
                // name before format, and the next one handles format before name.
                text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // framework attributes that API 29 lacks: their items and styleable entries go
                text = dropUnknown(text, "<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
                // Only self-closing <attr name="android:x"/> references are matched; declarations
                // with a body are kept.
                text = dropUnknown(text, "<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
            } else {
                // A plain @id/ reference becomes @+id/, so aapt creates the id even when no values
                // file declares it.
                text = text.replace("\"@id/", "\"@+id/");
                // Removes android:x="..." attributes, along with their leading whitespace, when x
                // is not a known framework attribute.
                text = dropUnknown(text, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
            }
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            Files.writeString(out, text);
        }
    }

    /**
     * Keeps each regex match whose group 1 is in knownAndroidAttrs and removes the others; every
     * regex passed in must capture the attribute name as group 1.
     */
    static String dropUnknown(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(
                    knownAndroidAttrs.contains(m.group(1)) ? m.group() : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** "type name" to value text, from an R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A limit of 4 keeps array values such as "{ 0x1, 0x2 }" whole. Lines with fewer
            // fields are ignored, and a repeated key keeps the later value.
            String[] p = line.split(" ", 4);
            if (p.length == 4) map.put(p[1] + " " + p[2], p[3]);
        }
        return map;
    }

    /**
     * A library's R with its own names and the final values (its R.txt holds placeholders).
     * Styleable arrays are rebuilt from their index entries, framework attributes (e.g. lStar,
     * which API 29's framework lacks) taken from android-all, sorted; their indices follow.
     */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> finals, Path rDir) throws Exception {
        // Array names are collected first, so each index entry can find the array it belongs to.
        List<String> lines = Files.readAllLines(rTxt);
        Set<String> arrays = new HashSet<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[0].equals("int[]")) arrays.add(p[2]);
        }
        Map<String, Map<String, String>> byType = new TreeMap<>();
        Map<String, Map<String, Integer>> entries = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            if (p.length != 4 || p[0].equals("int[]")) continue;
            if (!p[1].equals("styleable")) {
                // Non-styleable symbols take aapt's final value; names missing from aapt's output
                // are left out of the class.
                String value = finals.get(p[1] + " " + p[2]);
                if (value != null) byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], value.trim());
                continue;
            }
            String owner = null;
            // Checks every prefix ending before an underscore and keeps the longest one that is an
            // array name. With arrays Foo and Foo_Bar, "Foo_Bar_baz" gets owner Foo_Bar and attr
            // "baz".
            for (int i = p[2].indexOf('_'); i > 0; i = p[2].indexOf('_', i + 1)) {
                if (arrays.contains(p[2].substring(0, i))) owner = p[2].substring(0, i);
            }
            // Index entries with no matching array are dropped.
            if (owner == null) continue;
            String attr = p[2].substring(owner.length() + 1);
            // "android_" is 8 characters, so "Foo_android_textColor" looks up framework textColor.
            // Other attributes use the app's final value, which Integer.decode parses from its hex
            // text.
            Integer value = attr.startsWith("android_") ? frameworkAttr(attr.substring(8))
                    : Optional.ofNullable(finals.get("attr " + attr)).map(v -> Integer.decode(v.trim())).orElse(null);
            Map<String, Integer> e = entries.computeIfAbsent(owner, k -> new LinkedHashMap<>());
            // An attribute without a value gets no index, but its owner array is still created.
            if (value != null) e.put(p[2], value);
        }
        // Arrays whose entries all lacked values still become an empty "{  }" array.
        for (String a : arrays) entries.computeIfAbsent(a, k -> new LinkedHashMap<>());
        Map<String, String> styleables = byType.computeIfAbsent("styleable", k -> new TreeMap<>());
        for (Map.Entry<String, Map<String, Integer>> a : entries.entrySet()) {
            // The TreeSet sorts and removes duplicates, so each index is a position in ascending
            // order. Values 0x7f030002 and 0x01010034 sort as [0x01010034, 0x7f030002], so the
            // entry holding 0x7f030002 gets index 1.
            List<Integer> sorted = new ArrayList<>(new TreeSet<>(a.getValue().values()));
            styleables.put(a.getKey(), "{ " + sorted.stream().map(i -> String.format("0x%08x", i))
                    .collect(Collectors.joining(", ")) + " }");
            for (Map.Entry<String, Integer> e : a.getValue().entrySet()) {
                // indexOf gives duplicate values the same index.
                styleables.put(e.getKey(), String.valueOf(sorted.indexOf(e.getValue())));
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                // Rebuilt array values start with "{", which picks the int[] declaration.
                boolean array = f.getValue().startsWith("{");
                sb.append("    public static ").append(array ? "int[] " : "int ").append(f.getKey())
                        .append(" = ").append(f.getValue()).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // For example package a.b is written to rDir/a/b/R.java.
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Loaded on the first frameworkAttr call and reused afterwards.
     */
    static Class<?> frameworkAttrs;

    /** android.R.attr.name from android-all, or null. */
    static Integer frameworkAttr(String name) throws Exception {
        if (frameworkAttrs == null) {
            // A null parent limits lookups to the android-all jar, and initialize=false keeps
            // android.R$attr's static initialiser from running.
            java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null);
            frameworkAttrs = Class.forName("android.R$attr", false, loader);
        }
        try {
            // The fields are static, so getInt takes null; a missing name gives null instead of an
            // exception.
            return frameworkAttrs.getField(name).getInt(null);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * Returns the latest modification time across a file or a whole tree, or 0 when the path does
     * not exist.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * Reverse path order deletes children before their parents, for example a/b/c before a/b, so
     * each directory is empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
