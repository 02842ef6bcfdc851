/*
 * Prepares Android resources for unit tests. It copies each AAR's res tree with values files
 * patched, builds a small "android" package for attributes the framework apk lacks, appends AAR
 * activities to the app manifest, runs one aapt package, then writes the properties file
 * Robolectric reads. main runs the steps in order, and each step uses what earlier ones built:
 * resDirs, includes, the merged manifest and the apk. The helpers keep no state, and run throws on
 * any non-zero exit, which ends the build at that step.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Resource step of the build (pure JDK + Debian aapt v1), run from maven-antrun-plugin.
 * -Dextra.packages=a,b: more packages that get an R class with the app's ids (assets come from res/../assets).
 *
 * Usage: java tools/AaptRes.java <aapt> <framework-res.apk> <android-all.jar> <app AndroidManifest.xml> <app res dir>
 *                                <target dir> <gen-src dir> <test-classes dir> <main aar dir>... [-- <test aar dir>...]
 * Main AARs: res + manifest activities + R class. Test AARs: res + manifest activities, no R class (like AGP's unit-test resource apk).
 *
 * 1. every AAR's res/ -> target/aar-res/<aar>/res, rewritten for aapt v1 (aapt2-only "<id name=.../>" -> "<item type="id" .../>")
 * 2. android:* attrs used by AAR res but unknown to the API-29 framework-res.apk (e.g. android:lStar) ->
 *    target/fw-stub.apk, an "android" package (aapt -x) that pins them to their real ids (read from android-all's android.R$attr)
 * 3. naive manifest merge: app manifest + <activity> elements of every AAR manifest -> target/merged/AndroidManifest.xml
 * 4. aapt package --auto-add-overlay -S app -S aar... --extra-packages <every AAR package with a non-empty R.txt>
 *      -> gen-src/<pkg>/R.java (app + libraries, same ids) and target/app.ap_ (resources.arsc + res/ + binary manifest)
 * 5. test-classes/com/android/tools/test_config.properties (android_merged_manifest, android_resource_apk, android_custom_package)
 *    = the "build system API" file that Robolectric's DefaultManifestFactory reads (what AGP writes for unit tests).
 */
public class AaptRes {
    /**
     * Finds the first package="..." attribute; used for the app manifest and for every AAR
     * manifest.
     */
    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        String aapt = a[0];
        Path fw = Paths.get(a[1]), androidAll = Paths.get(a[2]), appManifest = Paths.get(a[3]), appRes = Paths.get(a[4]);
        Path target = Paths.get(a[5]), gen = Paths.get(a[6]), testClasses = Paths.get(a[7]);
        List<Path> mainAarDirs = new ArrayList<>(), testAarDirs = new ArrayList<>();
        boolean testPart = false;
        // Arguments from index 8 on are AAR directories: those before a lone "--" are main, those
        // after are test. For example, "libs -- testlibs" gives main [libs] and test [testlibs].
        for (int i = 8; i < a.length; i++) {
            if (a[i].equals("--")) { testPart = true; continue; }
            (testPart ? testAarDirs : mainAarDirs).add(Paths.get(a[i]));
        }

        String appText = Files.readString(appManifest);
        Matcher pm = PKG.matcher(appText);
        if (!pm.find()) throw new IllegalStateException("no package in " + appManifest);
        String appPkg = pm.group(1);

        // 1. AAR res
        Path aarRes = target.resolve("aar-res");
        // Cleared first so files from an earlier run don't linger in the per-AAR folders that
        // become -S dirs.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        TreeSet<String> extraPkgs = new TreeSet<>();
        StringBuilder libActivities = new StringBuilder();
        List<Path[]> all = new ArrayList<>();
        // Each entry pairs an AAR with null for main or its directory for test; later code reads
        // only whether it is null.
        for (Path dir : mainAarDirs) for (Path aar : aars(dir)) all.add(new Path[]{aar, null});
        for (Path dir : testAarDirs) for (Path aar : aars(dir)) all.add(new Path[]{aar, dir});
        for (Path[] pa : all) {
            Path aar = pa[0];
            boolean isTest = pa[1] != null;
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String man = read(z, "AndroidManifest.xml");
                String pkg = man == null ? null : first(PKG, man);
                String rtxt = read(z, "R.txt");
                // Only a main AAR with a package, a non-blank R.txt and a package other than the
                // app's gets an R class. Test AARs' resources are compiled but get no R.
                if (!isTest && pkg != null && rtxt != null && !rtxt.isBlank() && !pkg.equals(appPkg)) extraPkgs.add(pkg);
                if (man != null) libActivities.append(activities(man, pkg, appText));
                // The "test-" prefix keeps a main and a test AAR with the same file name from
                // writing into one folder.
                Path out = aarRes.resolve((isTest ? "test-" : "") + name);
                boolean any = false;
                for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();) {
                    ZipEntry ze = e.nextElement();
                    String n = ze.getName();
                    if (ze.isDirectory() || !n.startsWith("res/")) continue;
                    Path f = out.resolve(n).normalize();
                    // After normalizing, an entry such as res/../../x would fall outside out and
                    // is skipped.
                    if (!f.startsWith(out)) continue;
                    Files.createDirectories(f.getParent());
                    byte[] b = z.getInputStream(ze).readAllBytes();
                    // Only XML under a values* folder is rewritten: "res/values-v21/styles.xml"
                    // matches, "res/layout/a.xml" does not.
                    if (n.matches("res/values[^/]*/.*\\.xml")) b = fixValues(new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(f, b);
                    any = true;
                }
                // An AAR without res/ entries adds no -S dir.
                if (any) resDirs.add(out.resolve("res"));
            }
        }

        // 2. framework stub for android:* attrs newer than framework-res.apk
        Set<String> fwAttrs = new HashSet<>();
        // With capture set, the dump is returned rather than printed; every android:attr/ name in
        // it counts as known to the framework apk.
        Matcher fm = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(run(List.of(aapt, "dump", "resources", fw.toString()), true));
        while (fm.find()) fwAttrs.add(fm.group(1));
        TreeSet<String> used = new TreeSet<>();
        for (Path rd : resDirs) try (Stream<Path> s = Files.walk(rd)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // Catches style items name="android:x", references @android:attr/x and ?android:x.
                // The next pattern catches attributes written as android:x=, where the preceding
                // whitespace keeps xmlns:android= from matching.
                Matcher um = Pattern.compile("(?:name=\"android:|android:attr/|\\?android:)([A-Za-z0-9_]+)").matcher(Files.readString(f));
                while (um.find()) used.add(um.group(1));
                Matcher xm = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=").matcher(Files.readString(f));
                while (xm.find()) used.add(xm.group(1));
            }
        }
        // What remains is only what the framework apk does not define; if empty, no stub is built
        // and only the framework apk is included.
        used.removeAll(fwAttrs);
        List<String> includes = new ArrayList<>(List.of("-I", fw.toString()));
        if (!used.isEmpty()) {
            // Name-to-id map read from the int fields of android.R$attr in android-all.
            Map<String, Integer> ids = androidAttrIds(androidAll);
            Path stub = target.resolve("fw-stub");
            deleteTree(stub);
            Files.createDirectories(stub.resolve("res/values"));
            // The stub declares package "android" and is packaged with -x, so its attributes join
            // the android namespace the AAR resources use.
            Files.writeString(stub.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
            StringBuilder sb = new StringBuilder("<resources>\n");
            for (String n : used) {
                Integer id = ids.get(n);
                if (id == null) { System.out.println("[AaptRes] android:" + n + " unknown to android-all too, ignored"); continue; }
                // A broad format so any kind of value the AAR resources give the attribute is
                // accepted.
                sb.append("  <attr name=\"").append(n).append("\" format=\"float|integer|string|reference|color|boolean|dimension\"/>\n");
                // Pins the attribute to the id from android.R$attr, written in hex without leading
                // zeros.
                sb.append("  <public type=\"attr\" name=\"").append(n).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                System.out.println("[AaptRes] framework stub attr android:" + n + " = 0x" + Integer.toHexString(id));
            }
            Files.writeString(stub.resolve("res/values/attrs.xml"), sb.append("</resources>\n").toString());
            Path stubApk = target.resolve("fw-stub.apk");
            run(List.of(aapt, "package", "-f", "-x", "-M", stub.resolve("AndroidManifest.xml").toString(), "-S", stub.resolve("res").toString(), "-F", stubApk.toString()), false);
            // The stub is added as a second -I after the framework apk.
            includes.addAll(List.of("-I", stubApk.toString()));
        }

        // 3. naive manifest merge (activities only)
        Path merged = target.resolve("merged/AndroidManifest.xml");
        Files.createDirectories(merged.getParent());
        // Inserts the AAR activities before </application>; a manifest without that tag is written
        // unchanged.
        String mergedText = appText.replace("</application>", "    <!-- merged from AARs -->\n" + libActivities + "    </application>");
        Files.writeString(merged, mergedText);

        // 4. aapt package
        deleteTree(gen);
        // gen was just cleared so R.java files of packages no longer listed don't remain.
        Files.createDirectories(gen);
        Path apk = target.resolve("app.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString(), "-J", gen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
        for (Path rd : resDirs) { cmd.add("-S"); cmd.add(rd.toString()); }
        cmd.addAll(includes);
        // Entries are trimmed and blank ones dropped; the TreeSet removes duplicates and sorts, so
        // "b,a" joins below as "a:b".
        for (String x : System.getProperty("extra.packages", "").split(",")) if (!x.isBlank()) extraPkgs.add(x.trim());
        // Assets sit next to res, e.g. src/main/res gives src/main/assets.
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
        run(cmd, false);

        // 5. Robolectric build-system API file
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // Absolute paths, so the reader's working directory doesn't matter.
        Files.writeString(props, "# written by tools/AaptRes.java; read by org.robolectric.internal.DefaultManifestFactory\n"
                + "android_merged_manifest=" + merged.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.println("[AaptRes] " + resDirs.size() + " AAR res dirs, R for " + appPkg + " + " + extraPkgs.size() + " library packages " + extraPkgs + " -> " + apk);
    }

    /** aapt v1 does not know the aapt2 shorthand <id name="x"/> used by newer AARs. */
    static String fixValues(String s) {
        // <id name="foo"/> becomes <item type="id" name="foo"/>; the next line does the same for
        // the empty-bodied <id name="foo"></id>.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        return s;
    }

    /** The AAR's activities, less those the app manifest declares itself (e.g. with its own intent filter). */
    static String activities(String man, String pkg, String appText) {
        StringBuilder sb = new StringBuilder();
        // Matches a self-closing <activity .../> or up to the next </activity>; DOTALL lets a body
        // span lines.
        Matcher m = Pattern.compile("<activity\\b(?:[^>]*/>|.*?</activity>)", Pattern.DOTALL).matcher(man);
        while (m.find()) {
            String act = m.group();
            // Relative names like ".Foo" become pkg + ".Foo" so they resolve against the library's
            // package once placed in the app manifest.
            if (pkg != null) act = act.replaceAll("android:name=\"\\.", "android:name=\"" + pkg + ".");
            String name = first(Pattern.compile("android:name=\"([^\"]+)\""), act);
            // Skipped when the app manifest text contains the same android:name="..." value, so
            // the app's own declaration is kept.
            if (name != null && appText.contains("android:name=\"" + name + "\"")) continue;
            sb.append("        ").append(act).append("\n");
        }
        return sb.toString();
    }

    static Map<String, Integer> androidAttrIds(Path androidAll) throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        // A null parent loads android.R only from android-all; initialize=false reads the fields
        // without running static initializers.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Field f : Class.forName("android.R$attr", false, cl).getFields())
                if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) ids.put(f.getName(), f.getInt(null));
        }
        return ids;
    }

    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted so AAR order, and with it -S order, is the same from run to run.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static String read(ZipFile z, String n) throws IOException {
        ZipEntry e = z.getEntry(n);
        return e == null ? null : new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    static String first(Pattern p, String s) { Matcher m = p.matcher(s); return m.find() ? m.group(1) : null; }

    static String run(List<String> cmd, boolean capture) throws Exception {
        if (!capture) System.out.println("[AaptRes] " + String.join(" ", cmd));
        // stderr is merged into stdout and read fully before waitFor, so the child can't block on
        // a full pipe.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!capture) {
            // Lines with "ResourceType W" are left out of the printed log; the exception message
            // below still carries the full output.
            String shown = out.lines().filter(l -> !l.contains("ResourceType W")).collect(Collectors.joining("\n"));
            if (!shown.isBlank()) System.out.println(shown);
        }
        if (rc != 0) throw new IllegalStateException("aapt failed rc=" + rc + "\n" + out);
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their parents, so each directory is empty when
        // deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q); }
    }
}
