/*
 * Runs as a build step that turns the AARs of two folders into plain class files plus resource
 * folders that Debian's aapt v1 can link, then writes R classes for the libraries. main drives a
 * fixed order: readAar extracts each AAR's jars and returns a Lib record, the shared static fields
 * frameworkAttrs and macros are filled, writeRes and fixXml rewrite every res file using those two
 * fields, aapt links the rewritten folders and leaves R.txt under work, and writeR turns each
 * library's R.txt into Java with ids looked up there. Test AARs only contribute classes: their
 * resources are neither linked nor given R classes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step that lets the app use AAR libraries (run by exec-maven-plugin in generate-sources,
 * see pom.xml; arguments are name=value pairs):
 * 1. classes.jar and libs/*.jar of each AAR (with META-INF/*.kotlin_module) go to the classes
 *    folder, those of test-only AARs to the test-classes folder;
 * 2. the res folders of the app and of the AARs are copied under work/ and rewritten so that
 *    Debian's aapt (v1) accepts them;
 * 3. aapt links them: the app's R.java (holding every library resource too), R.txt and the
 *    resource table that Robolectric loads;
 * 4. each library package gets an R.java with the app's final ids, from the AAR's R.txt.
 */
public class PrepareAars {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Used by writeRes on the folder's -vNN qualifier: layout-v30 is skipped, layout-v29 and plain
     * layout are kept.
     */
    static final int MAX_API = 29; // what Debian's framework-res knows; newer res folders are skipped

    /**
     * name is the AAR file name without .aar and names the library's folder under work/res; rTxt
     * holds the non-blank lines of the AAR's R.txt; res maps paths relative to res/ to the file
     * bytes.
     */
    record Lib(String name, String pkg, List<String> rTxt, Map<String, byte[]> res) {}

    /**
     * Null until main fills it from aapt's dump of the framework jar, so fixXml must not run
     * earlier.
     */
    static Set<String> frameworkAttrs;
    /**
     * Macro name to its trimmed text, pooled from every library; a later library defining the same
     * name overwrites the earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='; a repeated
        // name keeps its last value.
        for (String arg : args) a.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        Path work = Path.of(a.get("work")), gen = Path.of(a.get("gen"));
        // Both trees are rebuilt from scratch, so files of a removed AAR or an old R.java do not
        // linger.
        deleteTree(work);
        deleteTree(gen);

        // 1. classes
        List<Lib> libs = new ArrayList<>();
        // list returns AARs sorted by path, so the Lib order, and with it the -S order, is the
        // same on every run.
        for (Path aar : list(Path.of(a.get("aars")))) libs.add(readAar(aar, Path.of(a.get("classes"))));
        for (Path aar : list(Path.of(a.get("testAars")))) readAar(aar, Path.of(a.get("testClasses")));

        // 2. res folders for aapt v1. The first -S wins over later ones (aapt's overlays): app first.
        String framework = run("aapt", "dump", "resources", a.get("androidJar"));
        // Keeps only the attr name captured between " android:attr/" and the following ':' on each
        // matching dump line.
        frameworkAttrs = Pattern.compile(" android:attr/(\\w+):").matcher(framework).results()
                .map(m -> m.group(1)).collect(Collectors.toSet());
        // Macros from all library values files are gathered before any writeRes, because fixXml
        // expands them in the app's files and every library's files alike.
        for (Lib lib : libs) lib.res.forEach((path, bytes) -> { if (path.startsWith("values")) collectMacros(bytes); });
        // The app's folder goes first so its resources win over library ones under the overlay
        // order.
        List<Path> resDirs = new ArrayList<>(List.of(writeRes(readTree(Path.of(a.get("res"))), work.resolve("res/app"))));
        // A library without res files gets no -S folder.
        for (Lib lib : libs) if (!lib.res.isEmpty()) resDirs.add(writeRes(lib.res, work.resolve("res/" + lib.name)));

        // 3. aapt
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", a.get("manifest"), "-I", a.get("androidJar"), "-J", gen.toString(),
                "--output-text-symbols", work.toString(), "-F", a.get("apk")));
        for (Path dir : resDirs) aapt.addAll(List.of("-S", dir.toString()));
        Files.createDirectories(gen);
        // run throws when aapt exits non-zero, so a failed link stops the build with aapt's
        // output.
        System.out.print(run(aapt.toArray(String[]::new))); // aapt's warnings, if any

        // 4. library R classes
        Map<String, String> ids = new HashMap<>(); // "type name" -> final value, from the app's R.txt
        // Each line reads "int type name value"; the limit of 4 keeps a styleable array in one
        // piece, e.g. "int string title 0x7f0b0001" maps "string title" to "0x7f0b0001".
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            ids.put(p[1] + " " + p[2], p[3]);
        }
        // Packages are written in sorted order; AARs sharing a package merge their lines,
        // duplicates dropped, first-seen order kept, which writeR relies on to find a styleable's
        // index lines right after it.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Lib lib : libs) byPackage.computeIfAbsent(lib.pkg, k -> new LinkedHashSet<>()).addAll(lib.rTxt);
        // A package whose AARs have no R.txt lines gets no R.java.
        byPackage.forEach((pkg, rTxt) -> { if (!rTxt.isEmpty()) writeR(pkg, List.copyOf(rTxt), ids, gen); });
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder simply means no AARs.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    }

    /** Extracts the AAR's jars into classesDir; returns its package, R.txt and res files. */
    static Lib readAar(Path aar, Path classesDir) throws Exception {
        String pkg = null;
        List<String> rTxt = List.of();
        Map<String, byte[]> res = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                byte[] bytes = zip.getInputStream(e).readAllBytes();
                // Every jar of every AAR is unpacked into the same folder, so a later file with
                // the same path overwrites an earlier one.
                if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) extractJar(bytes, classesDir);
                else if (n.equals("R.txt"))
                    rTxt = new String(bytes, StandardCharsets.UTF_8).lines().filter(l -> !l.isBlank()).toList();
                else if (n.equals("AndroidManifest.xml")) pkg = parse(bytes).getDocumentElement().getAttribute("package");
                else if (n.startsWith("res/")) res.put(n.substring(4), bytes);
            }
        }
        return new Lib(aar.getFileName().toString().replaceAll("\\.aar$", ""), pkg, rTxt, res);
    }

    static void extractJar(byte[] jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, in.readAllBytes());
            }
        }
    }

    static void collectMacros(byte[] xml) {
        // Only direct macro children of the root element are read.
        for (Element m : children(parse(xml).getDocumentElement(), "macro"))
            macros.put(m.getAttribute("name"), m.getTextContent().trim());
    }

    /** Writes res files (path relative to res/) to dir, rewritten for aapt v1. */
    static Path writeRes(Map<String, byte[]> files, Path dir) throws Exception {
        for (var f : files.entrySet()) {
            // The key's first path segment is the resource folder, e.g. "values-v21/values.xml"
            // gives "values-v21".
            String folder = f.getKey().substring(0, f.getKey().indexOf('/'));
            // Matches the API qualifier only at the end of the folder name, e.g. values-night-v31
            // gives 31.
            Matcher api = Pattern.compile("-v(\\d+)$").matcher(folder);
            if (api.find() && Integer.parseInt(api.group(1)) > MAX_API) continue;
            byte[] bytes = f.getValue();
            // XML under raw is copied byte for byte, as are all non-XML files.
            if (f.getKey().endsWith(".xml") && !folder.startsWith("raw")) {
                Document doc = parse(bytes);
                fixXml(doc, folder.startsWith("values"));
                bytes = serialize(doc);
            }
            Path out = dir.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
        return dir;
    }

    static void fixXml(Document doc, boolean values) {
        for (Element el : elements(doc)) {
            for (Attr at : attributes(el)) {
                // Runs on every element of every file, values included, before the other rewrites
                // of that attribute are tried.
                if (ANDROID_NS.equals(at.getNamespaceURI()) && !frameworkAttrs.contains(at.getLocalName()))
                    el.removeAttributeNode(at);              // attribute newer than framework-res
                else if (!values && at.getValue().startsWith("@id/"))
                    at.setValue("@+id/" + at.getValue().substring(4)); // aapt v1 wants ids declared
                else at.setValue(expandMacros(at.getValue()));
            }
            // Only elements whose sole child is text get macro expansion, so text mixed with child
            // elements stays as it is.
            if (el.getChildNodes().getLength() == 1 && el.getFirstChild() instanceof Text t)
                t.setData(expandMacros(t.getData()));
        }
        // The rest applies to top-level entries of values files only.
        if (!values) return;
        Element resources = doc.getDocumentElement();
        // children returns a copied list, so removing or renaming entries inside the loop skips no
        // sibling.
        for (Element el : children(resources, null)) {
            String tag = el.getTagName(), text = el.getTextContent().trim();
            // Macro uses were already expanded by the first pass, so the definitions are dropped.
            if (tag.equals("macro")) resources.removeChild(el);
            else if (tag.equals("id")) rename(el, "id");
            else if (tag.equals("dimen") && text.endsWith("%")) rename(el, "dimen");
            else if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element attr : children(el, "attr")) {
                    String name = attr.getAttribute("name");
                    if (!name.startsWith("android:")) continue;
                    attr.removeAttribute("format"); // aapt v1 takes it as redefining the framework attr
                    // A second android: attr of the same name is dropped, as is one the framework
                    // lacks; the first known one stays.
                    if (!seen.add(name) || !frameworkAttrs.contains(name.substring(8))) el.removeChild(attr);
                }
            } else if (tag.equals("style")) {
                for (Element item : children(el, "item")) {
                    String name = item.getAttribute("name");
                    if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) el.removeChild(item);
                }
            }
            List<Element> strings = tag.equals("string") ? List.of(el)
                    : tag.equals("plurals") || tag.equals("string-array") ? children(el, "item") : List.of();
            for (Element s : strings)
                if (!s.hasAttribute("formatted") && countMatches("%[^%n0-9$]", s.getTextContent()) > 1
                        && countMatches("%\\d+\\$", s.getTextContent()) == 0)
                    s.setAttribute("formatted", "false"); // aapt v1 rejects several non-positional %s
        }
    }

    static String expandMacros(String value) {
        // Follows macros that name other macros, e.g. @macro/a to @macro/b to "16dp", for at most
        // 10 steps, so a cycle ends; an unknown name leaves the value unchanged.
        for (int i = 0; i < 10 && value.startsWith("@macro/"); i++) value = macros.getOrDefault(value.substring(7), value);
        return value;
    }

    /** {@code <id name=x/>} / {@code <dimen>30%</dimen>} become {@code <item type="id|dimen" ...>}. */
    static void rename(Element el, String type) {
        // The name attribute and children stay, e.g. <id name="x"/> becomes <item type="id"
        // name="x"/>.
        Element item = (Element) el.getOwnerDocument().renameNode(el, null, "item");
        item.setAttribute("type", type);
    }

    static int countMatches(String regex, String s) {
        return (int) Pattern.compile(regex).matcher(s).results().count();
    }

    /** R.java for a library package: its symbols from R.txt, with the app's final ids. */
    static void writeR(String pkg, List<String> rTxt, Map<String, String> ids, Path gen) {
        // One nested class per resource type, in alphabetical order of type.
        Map<String, StringBuilder> classes = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        Function<String, String> id = key -> { // "type name" -> the app's id; 0 if aapt did not link it
            if (!ids.containsKey(key)) missing.add(key);
            return ids.getOrDefault(key, "0");
        };
        for (int i = 0; i < rTxt.size(); i++) {
            String[] p = rTxt.get(i).split(" ", 4); // int|int[] type name value
            StringBuilder out = classes.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int")) {
                // Index fields of a styleable are written with their array below, so a stray one
                // met here is skipped.
                if (!p[1].equals("styleable")) field(out, "int", p[2], id.apply(p[1] + " " + p[2]));
                continue;
            }
            // A styleable: its index fields follow it in R.txt. The array holds the attr ids sorted,
            // the index fields point into it; android:* attrs keep the framework ids of the AAR's R.txt.
            String[] libIds = p[3].replaceAll("[{} ]", "").split(",");
            List<String[]> attrs = new ArrayList<>(); // {field name, attr id}
            // Takes the following "int styleable Name_..." lines as this styleable's index fields;
            // the next "int[]" line ends the run.
            while (i + 1 < rTxt.size() && rTxt.get(i + 1).startsWith("int styleable " + p[2] + "_")) {
                String[] q = rTxt.get(++i).split(" ");
                // Strips the styleable name and '_', e.g. "ActionBar_background" gives
                // "background".
                String attr = q[2].substring(p[2].length() + 1);
                String attrId = attr.startsWith("android_") ? libIds[Integer.parseInt(q[3])] : id.apply("attr " + attr);
                attrs.add(new String[] {q[2], attrId});
            }
            // Long.decode reads the hex ids, so framework ids 0x01... sort before app ids 0x7f...,
            // and unlinked 0 ids first.
            attrs.sort(Comparator.comparingLong(a -> Long.decode(a[1])));
            field(out, "int[]", p[2], attrs.stream().map(a -> a[1]).collect(Collectors.joining(", ", "{ ", " }")));
            // Index fields are renumbered to the sorted positions, so field k points at element k
            // of the array.
            for (int k = 0; k < attrs.size(); k++) field(out, "int", attrs.get(k)[0], String.valueOf(k));
        }
        if (!missing.isEmpty())
            System.out.println("PrepareAars: " + pkg + ": " + missing.size() + " R.txt symbols that aapt did not link"
                    + " (only in skipped -v30+ folders, or from other library versions) get id 0, e.g. " + missing.get(0));
        StringBuilder java = new StringBuilder("/* Generated by build/PrepareAars.java from the library's R.txt. */\n"
                + "package " + pkg + ";\n\npublic final class R {\n");
        classes.forEach((type, body) ->
                java.append("    public static final class ").append(type).append(" {\n").append(body).append("    }\n"));
        try {
            // Dots become folders, e.g. package a.b.c goes to gen/a/b/c/R.java.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static void field(StringBuilder out, String type, String name, String value) {
        out.append("        public static ").append(type).append(' ').append(name).append(" = ").append(value).append(";\n");
    }

    // --- small helpers ---

    static Document parse(byte[] xml) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Namespace awareness lets fixXml test getNamespaceURI and getLocalName on android:
            // attributes.
            f.setNamespaceAware(true);
            return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    static byte[] serialize(Document doc) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toByteArray();
    }

    static List<Element> elements(Document doc) {
        List<Element> all = new ArrayList<>();
        // All elements in document order, the root included, copied out of the live NodeList.
        NodeList nl = doc.getElementsByTagName("*");
        for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
        return all;
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && (tag == null || e.getTagName().equals(tag))) out.add(e);
        return out;
    }

    static List<Attr> attributes(Element el) {
        List<Attr> out = new ArrayList<>();
        // A copy, so removeAttributeNode in fixXml does not shift the indexes still to be visited.
        for (int i = 0; i < el.getAttributes().getLength(); i++) out.add((Attr) el.getAttributes().item(i));
        return out;
    }

    static String run(String... cmd) throws Exception {
        // stderr is merged into stdout and read in full before waitFor, so the process cannot
        // block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }

    /** Files under dir by path relative to it. */
    static Map<String, byte[]> readTree(Path dir) throws IOException {
        Map<String, byte[]> files = new TreeMap<>();
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(Files::isRegularFile).toList())
                files.put(dir.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
        }
        return files;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent folders, so each folder is empty
            // when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
