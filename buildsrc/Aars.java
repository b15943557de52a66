import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step (JDK only, run by exec-maven-plugin): Maven resolves AARs but puts none on a class path.
 *
 * main: Aars main AARS CLASSES WORK GEN MANIFEST FRAMEWORK_RES APP_RES ASSETS RES_APK AAPT
 *   copies each AAR's classes.jar (and libs/*.jar) into CLASSES, runs aapt over the app's res and each
 *   AAR's res (making the app's R and the resource APK that Robolectric reads), then writes each
 *   library's R class from its R.txt, with the ids aapt gave.
 * test: Aars test AARS TEST_CLASSES WORK
 *   copies the classes of the test AARs into TEST_CLASSES.
 */
public class Aars {
    public static void main(String[] a) throws Exception {
        List<Path> aars = new ArrayList<>();
        for (String p : a[1].split(File.pathSeparator)) if (p.endsWith(".aar")) aars.add(Paths.get(p));
        Path classes = Paths.get(a[2]), work = Paths.get(a[3]);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxts = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path dir = work.resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { s.forEach(jars::add); }
            for (Path jar : jars) unzipClasses(jar, classes);
            if (!a[0].equals("main")) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && Files.walk(res).anyMatch(Files::isRegularFile)) resDirs.add(res);
            Path rTxt = dir.resolve("R.txt");
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8")
                        .replaceAll("(?s).*?package=\"([^\"]+)\".*", "$1");
                rTxts.merge(pkg, rTxt, (x, y) -> concat(x, y, work.resolve(pkg + ".R.txt")));
            }
        }
        if (!a[0].equals("main")) return;
        Path gen = Paths.get(a[4]);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList(a[10], "package", "-f", "-m", "--auto-add-overlay",
                "-M", a[5], "-I", a[6], "-S", a[7]));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(Arrays.asList("-A", a[8], "-J", gen.toString(), "-F", a[9], "--output-text-symbols", work.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> e : rTxts.entrySet()) writeR(e.getKey(), e.getValue(), ids, gen);
    }

    static Path concat(Path x, Path y, Path out) {
        try {
            Set<String> lines = new LinkedHashSet<>(Files.readAllLines(x));
            lines.addAll(Files.readAllLines(y));
            return Files.write(out, lines);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** One R class for a library package: its own symbols, valued as in the app's R.txt. */
    static void writeR(String pkg, Path rTxt, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
            String v = ids.get(f[1] + " " + f[2]);
            if (v == null) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[]" + v : v).append(";\n");
        }
        StringBuilder s = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            s.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, s.append("}\n").toString().getBytes("UTF-8"));
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                byte[] b = readAll(in);
                // UMeng's classes say class version 51 but carry no stack map frames, which a JVM
                // refuses; as version 50 they are verified the older way.
                if (e.getName().startsWith("com/umeng/") && b.length > 8 && b[7] == 51) b[7] = 50;
                Files.write(out, b);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
