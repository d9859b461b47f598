// Build step run by Maven in generate-sources (java buildtools/PrepareAndroid.java key=value...).
// 1. Unpacks the classes of the AARs onto the class paths (main and test).
// 2. Extracts the AARs' res/, makes it readable for Debian's aapt (Android 10, v1) and runs aapt for R and the resource apk.
// 3. Gives each library package an R whose classes extend the app's, and writes Robolectric's test_config.properties.
import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static and main fills it in a fixed order: the paths first, then frameworkAttrs,
 * which sanitize needs. Next come macros, collected from every res tree before any is inlined.
 * Last is removedStyleableAttrs, which sanitize fills and which is read only after aapt has
 * written R.java.
 */
public class PrepareAndroid {
    static final String APP = "com.utils.antivirustoolkit";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Resource directories whose name ends in -vN with N above this are skipped at extraction:
     * values-v31 is dropped, while values-v29 and drawable-v21 are kept.
     */
    static final int MAX_API = 29;
    static Path base, target, res;
    /**
     * Maps a macro name to its trimmed body, shared by all res trees. The app tree is read first,
     * so a library macro with the same name overwrites the app's body.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Holds attribute names without the android: prefix, as listed by aapt's dump of the framework
     * apk.
     */
    static final Set<String> frameworkAttrs = new HashSet<>();
    /** styleable attrs that aapt v1 does not know (styleable, attr name), put back into R.java afterwards */
    static final Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='. An argument
        // with no '=' throws StringIndexOutOfBoundsException. The keys read are base, target and
        // androidAll.
        for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        base = Paths.get(o.get("base"));
        target = Paths.get(o.get("target"));
        res = target.resolve("android-res");
        List<Path> mainAars = classpath("main"), testAars = classpath("test");
        // The stamp is the two lists' toString, so classes are unpacked again only when the set or
        // order of AARs changes; the unpacked classes stay in target between runs.
        String stamp = mainAars + "\n" + testAars;
        Path stampFile = res.resolve("aars.stamp");
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> libraryTypes = new TreeMap<>();
        if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
            for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"));
            for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));
            Files.createDirectories(res);
            Files.writeString(stampFile, stamp);
        }
        // Resources, unlike classes, are extracted on every run. sanitize edits the extracted
        // files in place, and extractResources copies without REPLACE_EXISTING, so a leftover tree
        // would make it throw FileAlreadyExistsException.
        deleteTree(res.resolve("aars"));
        int n = 0;
        // The zero-padded index keeps classpath order when the directory is listed and sorted
        // below; for example, the third AAR becomes 002-name.aar. Three digits keep that order for
        // up to 1000 AARs.
        for (Path aar : mainAars) extractResources(aar, res.resolve("aars").resolve(String.format("%03d-", n++) + aar.getFileName()));
        // This must run before sanitize, which drops every android: attribute missing from this
        // set.
        readFrameworkAttrs();
        List<Path> aarDirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(res.resolve("aars"))) { s.sorted().forEach(aarDirs::add); }
        for (Path dir : aarDirs) {
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt"), pkg = dir.resolve("package");
            if (Files.exists(rtxt) && Files.exists(pkg)) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ");
                    // R.txt lines look like 'int string app_name 0x7f...', so f[1] is the resource
                    // type, and lines with two fields or fewer are skipped. Two AARs with the same
                    // manifest package share one set.
                    if (f.length > 2) libraryTypes.computeIfAbsent(Files.readString(pkg).trim(), k -> new TreeSet<>()).add(f[1]);
                }
            }
        }
        Path appRes = res.resolve("res-app");
        deleteTree(appRes);
        // The app's resources are copied so that sanitize never rewrites the sources. The copy
        // tree is deleted first because copyResources does not replace existing files.
        if (Files.isDirectory(base.resolve("src/main/res"))) copyResources(base.resolve("src/main/res"), appRes);
        Files.createDirectories(appRes);
        // macros are read in every res dir first, then inlined, so the sanitizing runs over all of them
        for (Path dir : concat(List.of(appRes), resDirs)) collectMacros(dir);
        for (Path dir : concat(List.of(appRes), resDirs)) sanitize(dir);
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J writes R.java under the package's directory path. -F writes the resource apk
        // that test_config.properties points to, and --output-text-symbols writes the merged R.txt
        // into res.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", res.resolve("resources.ap_").toString(), "--output-text-symbols", res.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (Path dir : concat(List.of(appRes), resDirs)) cmd.addAll(List.of("-S", dir.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output reaches this process's console through inheritIO. A nonzero exit stops the
        // build before any R.java is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path rJava = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        // The nested classes lose final so that writeLibraryR's classes can extend them.
        // writeLibraryR also searches for this non-final declaration text.
        String r = Files.readString(rJava).replace("public static final class ", "public static class ");
        r = restoreStyleableAttrs(r, o.get("androidAll"));
        r = addNavigation(r, appRes);
        Files.writeString(rJava, r);
        for (Map.Entry<String, Set<String>> e : libraryTypes.entrySet()) writeLibraryR(gen, e.getKey(), e.getValue(), r);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths let the tests find the manifest and resource apk whatever the working
        // directory is.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + res.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP + "\n");
    }

    static <T> List<T> concat(List<T> a, List<T> b) {
        List<T> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    /**
     * Reads target/aar/<name>.classpath. An empty file gives an empty list; otherwise the text is
     * split on the platform path separator (':' on Unix).
     */
    static List<Path> classpath(String name) throws IOException {
        String text = Files.readString(target.resolve("aar/" + name + ".classpath")).trim();
        List<Path> l = new ArrayList<>();
        if (!text.isEmpty()) for (String s : text.split(File.pathSeparator)) l.add(Paths.get(s));
        return l;
    }

    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String n = c.getName();
                            // Manifests, module-info, multi-release versions and signature files
                            // are skipped, since in one merged directory they would overwrite each
                            // other.
                            if (c.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                                    || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) continue;
                            Path dest = out.resolve(n);
                            Files.createDirectories(dest.getParent());
                            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static boolean tooNew(String dirName) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dirName);
        return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
    }

    static void extractResources(Path aar, Path out) throws IOException {
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.startsWith("res/")) {
                    String[] parts = n.split("/");
                    // Only files directly under res/<dir>/ are taken (exactly three path parts),
                    // and version directories newer than MAX_API are skipped.
                    if (parts.length != 3 || tooNew(parts[1])) continue;
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    Files.copy(zip.getInputStream(e), dest);
                } else if (n.equals("R.txt")) {
                    Files.copy(zip.getInputStream(e), out.resolve("R.txt"));
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // The first package="..." in the manifest text is used. When there is none, no
                    // package file is written, and that AAR's R.txt is then ignored in main.
                    Matcher p = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (p.find()) Files.writeString(out.resolve("package"), p.group(1));
                }
            }
        }
    }

    static void copyResources(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorting gives a stable processing order, so when two files define the same macro,
            // the same one wins on every run.
            return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * The match is non-greedy with DOTALL, so a body may span lines and several macros in one file
     * each match on their own.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path dir) throws IOException {
        for (Path f : xmlFiles(dir)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static String inlineMacros(String s) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static void readFrameworkAttrs() throws Exception {
        // stderr is merged into stdout, and the output is read fully before waitFor, so a full
        // pipe cannot block aapt.
        Process p = new ProcessBuilder("aapt", "d", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) frameworkAttrs.add(m.group(1));
        p.waitFor();
    }

    static void sanitize(Path dir) throws IOException {
        Path nav = dir.resolve("navigation");
        if (Files.isDirectory(nav)) {
            // Navigation graphs move into xml and the emptied navigation directory is deleted. A
            // file name that already exists in xml makes the move throw.
            Files.createDirectories(dir.resolve("xml"));
            try (Stream<Path> s = Files.list(nav)) {
                for (Path f : s.collect(Collectors.toList())) Files.move(f, dir.resolve("xml").resolve(f.getFileName()));
            }
            Files.delete(nav);
        }
        for (Path f : xmlFiles(dir)) {
            String s = Files.readString(f), t = inlineMacros(s).replace("\"@navigation/", "\"@xml/");
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // In values files, macro definitions are removed and <id> elements become <item
                // type="id">. Dimens ending in % become fraction items: <dimen
                // name="x">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="x">50%</item>.
                t = MACRO.matcher(t).replaceAll("");
                t = t.replaceAll("<id(\\s+name=\"[^\"]*\"\\s*/>)", "<item type=\"id\"$1")
                        .replaceAll("<id(\\s+name=\"[^\"]*\"\\s*)>\\s*</id>", "<item type=\"id\"$1/>")
                        .replaceAll("<dimen(\\s+name=\"[^\"]*\")>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
                t = sanitizeStyleables(t);
            } else {
                // @id/ references become @+id/, so an id used before its declaration is created
                // instead of reported missing. Then every android: attribute unknown to the
                // framework is cut out together with its leading whitespace.
                t = t.replace("=\"@id/", "=\"@+id/");
                Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                m.appendTail(sb);
                t = sb.toString();
            }
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?/>");

    /**
     * Within each declare-styleable, a repeated attr is dropped after its first occurrence and
     * android: attrs lose their format. android: attrs unknown to the framework are removed and
     * recorded under the styleable's name. Only self-closing <attr .../> tags match, so attrs with
     * enum or flag children are left as they are.
     */
    static String sanitizeStyleables(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(m.group(3));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group(1), out = a.group();
                if (!seen.add(attr)) out = "";
                else if (attr.startsWith("android:")) {
                    out = out.replaceAll("\\s+format=\"[^\"]*\"", "");
                    if (!frameworkAttrs.contains(attr.substring(8))) {
                        removedStyleableAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(attr.substring(8));
                        out = "";
                    }
                }
                a.appendReplacement(body, Matcher.quoteReplacement(out));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(4)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Puts the styleable attrs that aapt v1 did not know back, with their ids from android-all's android.R.attr. */
    static String restoreStyleableAttrs(String r, String androidAll) throws Exception {
        if (removedStyleableAttrs.isEmpty()) return r;
        // A null parent loader makes android.R$attr come from the android-all jar only.
        // getInt(null) reads the static field, and attributes missing from the jar stay removed.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            Class<?> attrs = loader.loadClass("android.R$attr");
            for (Map.Entry<String, Set<String>> e : removedStyleableAttrs.entrySet()) {
                for (String attr : e.getValue()) {
                    Field f;
                    try { f = attrs.getField(attr); } catch (NoSuchFieldException ex) { continue; }
                    r = addStyleableAttr(r, e.getKey(), attr, f.getInt(null));
                }
            }
        }
        return r;
    }

    static String addStyleableAttr(String r, String styleable, String attr, int id) {
        // Example: the array {0x01010034, 0x7f040001} with id 0x010100d4 gives pos 1 and the array
        // {0x01010034, 0x010100d4, 0x7f040001}. Index constants of 1 or more go up by one, and
        // Name_android_attr = 1 is added before the array. If r has no array for the styleable, r
        // is returned unchanged.
        Matcher m = Pattern.compile("(public static final int\\[\\] " + styleable + " = \\{)([^}]*)(\\};)").matcher(r);
        if (!m.find()) return r;
        List<Integer> ids = new ArrayList<>();
        // Integer.decode reads the 0x hex entries, and the insertion point compares ids as
        // unsigned values.
        for (String s : m.group(2).split(",")) if (!s.isBlank()) ids.add(Integer.decode(s.trim()));
        int pos = 0;
        while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), id) < 0) pos++;
        ids.add(pos, id);
        String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
        r = r.substring(0, m.start()) + m.group(1) + array + m.group(3) + r.substring(m.end());
        Matcher idx = Pattern.compile("(public static final int " + styleable + "_\\w+ = )(\\d+);").matcher(r);
        StringBuilder sb = new StringBuilder();
        while (idx.find()) {
            int i = Integer.parseInt(idx.group(2));
            idx.appendReplacement(sb, idx.group(1) + (i >= pos ? i + 1 : i) + ";");
        }
        idx.appendTail(sb);
        int at = sb.indexOf("public static final int[] " + styleable + " = {");
        sb.insert(at, "public static final int " + styleable + "_android_" + attr + " = " + pos + ";\n        ");
        return sb.toString();
    }

    /** aapt v1 has no res/navigation: the graphs are compiled as xml, and R.navigation names them. */
    static String addNavigation(String r, Path appRes) throws IOException {
        Path xml = appRes.resolve("xml");
        if (!Files.isDirectory(xml)) return r;
        // Each xml file containing <navigation gets a constant equal to R.xml's; for example,
        // nav_main.xml gives navigation.nav_main = xml.nav_main. The class is inserted before
        // R.java's last brace, inside the outer R.
        StringBuilder nav = new StringBuilder("    public static class navigation {\n");
        for (Path f : xmlFiles(xml)) {
            if (!Files.readString(f).contains("<navigation")) continue;
            String n = f.getFileName().toString().replace(".xml", "");
            nav.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
        }
        nav.append("    }\n");
        int end = r.lastIndexOf('}');
        return r.substring(0, end) + nav + "}\n";
    }

    static void writeLibraryR(Path gen, String pkg, Set<String> types, String appR) throws IOException {
        if (pkg.equals(APP)) return;
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (String type : types) {
            // Only types present in the app's R are emitted. Each nested class is empty and
            // inherits the app's static fields, so pkg.R.string.name resolves to the app's value.
            if (appR.contains("public static class " + type + " {"))
                sb.append("    public static final class ").append(type).append(" extends ").append(APP).append(".R.").append(type).append(" {}\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
