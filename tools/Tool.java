/*
 * Prepares Android build inputs for a Maven build through four modes chosen by the first argument.
 * merge unpacks AARs into a shared class directory and a per-library resource tree, rewriting
 * resource XML on the way through fix. aapt then runs the external aapt tool over the app's and
 * those libraries' resource trees, parses the resulting R.txt files with Symbols, and writes R
 * classes whose values all come from the app's linked table. unshade rewrites class constant pools
 * and service files of a jar, and prune deletes generated sources shadowed by committed ones.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper (run with `java Tool.java MODE ...`), since Maven neither reads AARs nor runs aapt.
 *   merge AAR_DIR CLASSES_DIR RES_DIR
 *       merges each AAR's classes.jar and libs/*.jar into CLASSES_DIR and extracts its res/ (made
 *       readable by Debian's aapt 1), R.txt and package into RES_DIR/NAME.
 *   unshade JAR OUT_JAR
 *       rewrites a compiler plugin built for kotlin-compiler-embeddable (relocated IntelliJ classes)
 *       for the plain kotlin-compiler that kotlin-maven-plugin runs.
 *   prune KAPT_DIR SRC_DIR
 *       deletes each file kapt wrote that has a committed twin in SRC_DIR.
 *   aapt MANIFEST OUT_DIR LIBS_DIR APP_RES... -- EXTRA_PACKAGE...
 *       links the app's and then the libraries' resources (from merge's RES_DIR) into
 *       OUT_DIR/resources.ap_, writes
 *       the app's R.java and R.txt, and an R class for each library and each extra package.
 */
public class Tool {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("merge")) merge(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else if (args[0].equals("aapt")) aapt(Arrays.asList(args).subList(1, args.length));
        else if (args[0].equals("unshade")) unshade(Path.of(args[1]), Path.of(args[2]));
        else if (args[0].equals("prune")) prune(Path.of(args[1]), Path.of(args[2]));
        else throw new IllegalArgumentException(args[0]);
    }

    static void merge(Path aars, Path classes, Path res) throws IOException {
        Files.createDirectories(classes);
        List<Path> files;
        // AARs are handled in sorted order, so when two jars hold the same class path, the later
        // AAR's copy overwrites the earlier one in CLASSES_DIR.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = res.resolve(name);
            Map<String, String> macros = new HashMap<>();
            // A TreeMap keeps resource paths sorted, so both passes below and the last-wins rule
            // for duplicate macro names follow path order.
            Map<String, byte[]> resFiles = new TreeMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unjar(data, classes);
                    else if (n.equals("R.txt")) write(out.resolve("R.txt"), data);
                    else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package="..." attribute in the manifest is taken.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, "UTF-8"));
                        if (m.find()) write(out.resolve("package"), m.group(1).getBytes());
                    } else if (n.startsWith("res/") && !tooNew(n.split("/")[1])) resFiles.put(n, data);
                }
            }
            // All macros of this AAR are gathered from its values folders before any file is
            // rewritten, so a layout can use a macro defined in any values file; the map is
            // rebuilt for each AAR, so macros never cross libraries.
            Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
            for (Map.Entry<String, byte[]> e : resFiles.entrySet()) {
                if (!e.getKey().startsWith("res/values")) continue;
                Matcher m = macro.matcher(new String(e.getValue(), "UTF-8"));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (Map.Entry<String, byte[]> e : resFiles.entrySet()) {
                String n = e.getKey();
                byte[] data = e.getValue();
                if (n.endsWith(".xml")) data = fix(n, new String(data, "UTF-8"), macros).getBytes("UTF-8");
                write(out.resolve(n), data);
            }
        }
    }

    /**
     * Only a -vN qualifier counts. For example, "values-v31" gives 31 and is dropped, "values-v21"
     * is kept, and "drawable" has no match and is kept.
     */
    static boolean tooNew(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String fix(String name, String xml, Map<String, String> macros) {
        // Each whole line mentioning android:lStar is removed, together with its newline.
        xml = Pattern.compile("[^\\n]*android:lStar[^\\n]*\\n").matcher(xml).replaceAll("");
        // Substitution repeats so that a macro whose value is itself an @macro/ reference also
        // gets resolved, up to five rounds. A name absent from the map becomes "@null".
        for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            xml = sb.toString();
        }
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // Both the self-closing and the bodied <id> forms become <item type="id" .../>, and
            // any body text is dropped.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
            Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            xml = a.appendTail(sb).toString();
            // A dimen whose value ends in %, such as 50%, is turned into a fraction item.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else if (name.startsWith("res/layout")) {
            // Each "@id/ reference in a layout becomes "@+id/, so an id used there is also
            // declared there.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar manifests and signature files are skipped; everything else is written,
                // overwriting any same-named file.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                write(classes.resolve(n), in.readAllBytes());
            }
        }
    }

    static final String SHADED = "org/jetbrains/kotlin/com/intellij", PLAIN = "com/intellij";

    static void unshade(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = unshadeClass(data);
                else if (e.getName().startsWith("META-INF/services/"))
                    data = new String(data, "UTF-8").replace(SHADED.replace('/', '.'), PLAIN.replace('/', '.')).getBytes("UTF-8");
                // A fresh entry carries only the name, so other entry metadata from the input is
                // not copied.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(data);
            }
        }
    }

    /** Copies a class file, replacing the relocated package in each CONSTANT_Utf8 of its pool. */
    static byte[] unshadeClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number and the version ints are copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices start at 1. Long and double constants (tags 5 and 6) take two slots, which
        // is why i is bumped again there.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same two-byte-length modified UTF-8 as a class
                // file's Utf8 entry, so the length is recomputed. For example, a name under
                // "org/jetbrains/kotlin/com/intellij" shrinks by 21 characters.
                case 1 -> out.writeUTF(in.readUTF().replace(SHADED, PLAIN).replace(SHADED.replace('/', '.'), PLAIN.replace('/', '.')));
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Any tag not listed stops the rewrite, because the size of its entry is unknown.
                default -> throw new IOException("constant tag " + tag);
            }
        }
        // Entry order and count do not change, so every index used after the pool stays valid, and
        // the rest is copied byte for byte.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    static void prune(Path kapt, Path src) throws IOException {
        if (!Files.isDirectory(kapt)) return;
        try (Stream<Path> s = Files.walk(kapt)) {
            // A file is deleted when the same relative path exists under SRC_DIR. For example,
            // KAPT_DIR/a/B.java goes if SRC_DIR/a/B.java exists.
            for (Path p : s.filter(Files::isRegularFile).toList()) if (Files.exists(src.resolve(kapt.relativize(p)))) Files.delete(p);
        }
    }

    static void write(Path p, byte[] data) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static void aapt(List<String> args) throws Exception {
        // The "--" separator is required: without it sep is -1 and subList(3, -1) throws.
        int sep = args.indexOf("--");
        Path out = Path.of(args.get(1)), libsDir = Path.of(args.get(2)), java = out.resolve("r");
        if (Files.exists(java)) try (Stream<Path> s = Files.walk(java)) {
            // Reverse order deletes children before their parent directories, so the previous R
            // output is fully cleared.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        Files.createDirectories(java);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", args.get(0), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", java.toString(), "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
        // App resource folders that do not exist are skipped, and the rest come before the
        // libraries in the -S order.
        for (String dir : args.subList(3, sep)) if (Files.isDirectory(Path.of(dir))) cmd.addAll(List.of("-S", dir));
        List<Path> libs;
        try (Stream<Path> s = Files.list(libsDir)) { libs = s.sorted(Tool::libOrder).toList(); }
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes straight to this process's console, and a non-zero exit aborts before
        // any R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app's R.txt holds the final linked ids, which every generated R class takes its
        // values from.
        Symbols app = new Symbols(Files.readAllLines(out.resolve("R.txt")));
        for (Path lib : libs) {
            if (!Files.exists(lib.resolve("R.txt")) || !Files.exists(lib.resolve("package"))) continue;
            writeR(java, Files.readString(lib.resolve("package")).trim(), new Symbols(Files.readAllLines(lib.resolve("R.txt"))), app);
        }
        for (String pkg : args.subList(sep + 1, args.size())) writeR(java, pkg, app, app);
    }

    /** material first, then appcompat, then the rest: the first match wins in aapt's overlay order. */
    static int libOrder(Path a, Path b) {
        // Rank decides first and path order breaks ties. For example, "material-x" sorts before
        // "appcompat-x", which sorts before "core-x".
        return Integer.compare(rank(a), rank(b)) != 0 ? Integer.compare(rank(a), rank(b)) : a.compareTo(b);
    }

    static int rank(Path p) {
        String n = p.getFileName().toString();
        return n.startsWith("material-") ? 0 : n.startsWith("appcompat-") ? 1 : 2;
    }

    static class Symbols {
        /**
         * Maps each resource type to its names in file order, with each name mapped to {java type,
         * value}. The outer TreeMap sorts the nested R classes by type name.
         */
        final Map<String, Map<String, String[]>> byType = new TreeMap<>();

        Symbols(List<String> lines) {
            for (String l : lines) {
                // The limit of 4 keeps an int[] initializer such as "{ 0x1, 0x2 }" whole in
                // parts[3]. Lines with fewer than four fields are ignored.
                String[] parts = l.trim().split("\\s+", 4);
                if (parts.length < 4) continue;
                byType.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], new String[]{parts[0], parts[3]});
            }
        }

        String[] get(String type, String name) {
            Map<String, String[]> m = byType.get(type);
            return m == null ? null : m.get(name);
        }
    }

    static void writeR(Path java, String pkg, Symbols wanted, Symbols app) throws IOException {
        Path file = java.resolve(pkg.replace('.', '/')).resolve("R.java");
        // An existing R.java is replaced only for an extra package, where wanted is app. A library
        // R never overwrites aapt's app R or one already written for the same package by an
        // earlier library.
        if (Files.exists(file) && wanted != app) return;
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String[]>> t : wanted.byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String[]> f : t.getValue().entrySet()) {
                String name = f.getKey();
                String[] v = app.get(t.getKey(), name);
                // When the name is not found, a name containing _android_lStar falls back to the
                // same name with _lStar.
                if (v == null && name.contains("_android_lStar")) v = app.get(t.getKey(), name.replace("_android_lStar", "_lStar"));
                boolean array = f.getValue()[0].equals("int[]");
                // A symbol missing from the app table gets 0, or an empty array for int[] fields.
                String value = v != null ? v[1] : array ? "{ }" : "0";
                sb.append("    public static ").append(array ? "int[] " : "int ").append(name).append(" = ").append(value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }
}
