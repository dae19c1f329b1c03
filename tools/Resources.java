/*
 * Links resources in two aapt runs under build/resources: the first, without pins, only tells
 * which names and types the table holds, and the second, with the generated public.xml and ids.xml
 * ahead of the app's res/, writes resources.ap_ and the R.txt whose ids become final. R.java and
 * R.txt files are parsed into type to name to value maps that keep file order; main merges,
 * compares and, for libraries without a committed R, turns them back into Java sources. The run
 * ends with IllegalStateException when aapt fails, a committed id or styleable differs from the
 * final table, or two final ids coincide.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step: links the app's res/ and the AARs' res/ with Debian's aapt (v1) into
 * target/resources.ap_ for Robolectric.
 *
 * The committed R.java files fix the ids, so a generated values/public.xml pins every resource
 * they name (and ids.xml defines the pinned ids). aapt v1 wants attr as the first type while the
 * committed R puts attr at 0x7f03, so one entry of each type that the committed R lacks is pinned
 * to a free type slot. After linking, every committed id and styleable is compared with aapt's
 * table, and the R classes of the libraries (read by their own code at run time) are written
 * with the final ids.
 *
 * Arguments: basedir buildDir aarDir framework-res.apk
 */
public class Resources {
    /**
     * One int field of an R class, with or without final; only hex values match, and int[] lines
     * never do since a space must follow int.
     */
    static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+) = (0x[0-9a-fA-F]+);");
    /**
     * An int[] field whose initializer ends at the first closing brace; readArrays collapses
     * whitespace first, so initializers spread over several lines still match.
     */
    static final Pattern ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+) = \\{([^}]*)\\};");
    /**
     * A nested class header; readR takes its name as the resource type of the fields that follow.
     */
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Library packages whose R.java is kept under src/main/java: their ids join the pins and
     * checks, and step 7 writes no R class for them.
     */
    static final Set<String> COMMITTED_R_PACKAGES = Set.of("androidx.cardview", "androidx.recyclerview", "androidx.navigation.common");

    /**
     * Arguments are positional, so fewer than four ends in ArrayIndexOutOfBoundsException before
     * anything is written.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path build = Path.of(args[1]);
        Path aars = Path.of(args[2]);
        String framework = args[3];
        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path work = build.resolve("resources");
        // The work folder is emptied first, so resources extracted from an AAR no longer in the
        // folder cannot reach either link.
        deleteTree(work);
        Files.createDirectories(work);

        // 1. The AARs' res/, with the fixes aapt v1 needs, and their R.txt and package.
        List<Path> resDirs = new ArrayList<>();
        // Keyed by package in a TreeMap: if two AARs declare the same package, the one later in
        // sorted file order replaces the earlier.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting keeps the -S order handed to aapt the same from run to run.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                String name = aar.getFileName().toString().replace(".aar", "");
                Path out = work.resolve("aar").resolve(name);
                String pkg = explodeRes(aar, out);
                if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
                // A library gets a generated R class only when its manifest gave a package and it
                // ships an R.txt.
                if (pkg != null && Files.exists(out.resolve("R.txt"))) libraryRTxt.put(pkg, out.resolve("R.txt"));
            }
        }

        // 2. The committed R classes.
        Map<String, Map<String, String>> committed = readR(base.resolve("src/main/java/br/com/elbeto/pos/R.java"));
        // The committed library R classes are read by their libraries at run time (RecyclerView's
        // app:layoutManager), so their ids are pinned and checked as well.
        for (String pkg : COMMITTED_R_PACKAGES) {
            // putAll lets a library field replace an app field of the same type and name; a listed
            // package without an R.java stops the run with an IOException from Files.readAllLines.
            readR(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java")).forEach(
                    (type, fields) -> committed.computeIfAbsent(type, k -> new LinkedHashMap<>()).putAll(fields));
        }
        // Styleable arrays are read from the app's R only, so library styleables are never
        // compared.
        Map<String, Map<String, String>> committedArrays = readArrays(base.resolve("src/main/java/br/com/elbeto/pos/R.java"));

        // 3. First pass without pins: which resources and types the linked table holds.
        Path pass1 = work.resolve("pass1");
        Files.createDirectories(pass1);
        // This table goes to the work folder; only its R.txt is used, for the names read below.
        aapt(framework, manifest, List.of(appRes), resDirs, pass1, work.resolve("pass1.ap_"));
        Map<String, List<String>> pass1Names = readRTxtNames(pass1.resolve("R.txt"));

        // 4. public.xml and ids.xml.
        Map<String, String> styleNames = styleNames(appRes, resDirs);
        Path gen = work.resolve("pins");
        Files.createDirectories(gen.resolve("values"));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> usedTypes = new LinkedHashSet<>();
        for (var type : committed.entrySet()) {
            for (var f : type.getValue().entrySet()) {
                // R turns the dots of a style name into underscores while public.xml needs the
                // resource name, so Theme_ElbetoPos is looked up as Theme.ElbetoPos; a field name
                // found in no values file is used unchanged.
                String name = type.getKey().equals("style") ? styleNames.getOrDefault(f.getKey(), f.getKey()) : f.getKey();
                // Ids are pinned even when the first pass lacks them, because ids.xml declares
                // them; any other name is pinned only if the first pass produced it.
                if (!type.getKey().equals("id") && !pass1Names.getOrDefault(type.getKey(), List.of()).contains(f.getKey())) {
                    continue; // not written yet: pinned once it exists
                }
                pub.append("  <public type=\"").append(type.getKey()).append("\" name=\"").append(name)
                        .append("\" id=\"").append(f.getValue()).append("\"/>\n");
                // The type byte of the id: 0x7f030001 >> 16 & 0xff is 0x03, recorded so the free
                // slots chosen below avoid it.
                usedTypes.add(Integer.decode(f.getValue()) >> 16 & 0xff);
                if (type.getKey().equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
        }
        // Free slots start above 2: with committed types 0x03 and 0x04 used, the first uncommitted
        // type gets 0x05 and the next 0x06.
        int slot = 1;
        for (var type : pass1Names.entrySet()) {
            // Styleable is skipped because its entries are arrays of attr ids, not resources with
            // a type slot of their own.
            if (committed.containsKey(type.getKey()) || type.getKey().equals("styleable")) continue;
            while (slot <= 2 || usedTypes.contains(slot)) slot++;
            // Pinning the first name of a type at entry 0 fixes the slot for that whole type.
            String name = type.getValue().get(0);
            pub.append("  <public type=\"").append(type.getKey()).append("\" name=\"").append(name)
                    .append("\" id=\"").append(String.format("0x7f%02x0000", slot)).append("\"/>\n");
            usedTypes.add(slot);
        }
        Files.writeString(gen.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(gen.resolve("values/ids.xml"), ids.append("</resources>\n"));

        // 5. Second pass: the final table.
        Path pass2 = work.resolve("pass2");
        Files.createDirectories(pass2);
        // The pins folder always exists here, while appRes is passed only if it is a directory.
        aapt(framework, manifest, List.of(gen, appRes), resDirs, pass2, build.resolve("resources.ap_"));
        Map<String, Map<String, String>> finalIds = readRTxt(pass2.resolve("R.txt"));

        // 6. Committed ids and styleables must equal aapt's table; no id twice.
        List<String> errors = new ArrayList<>();
        for (var type : committed.entrySet()) {
            for (var f : type.getValue().entrySet()) {
                // A committed name missing from the final table is not reported; values are
                // compared as numbers, so 0x7F030001 equals 0x7f030001.
                String actual = finalIds.getOrDefault(type.getKey(), Map.of()).get(f.getKey());
                if (actual != null && Integer.decode(actual).intValue() != Integer.decode(f.getValue()).intValue()) {
                    errors.add(type.getKey() + "." + f.getKey() + " is " + actual + ", R.java says " + f.getValue());
                }
            }
        }
        for (var f : committedArrays.getOrDefault("styleable", Map.of()).entrySet()) {
            String actual = finalIds.getOrDefault("styleable", Map.of()).get(f.getKey());
            // Both sides go through normalizeArray, so spacing, hex case and decimal versus hex do
            // not count, but the order of the ids does.
            if (actual != null && !normalizeArray(actual).equals(normalizeArray(f.getValue()))) {
                errors.add("styleable." + f.getKey() + " is " + actual + ", R.java says " + f.getValue());
            }
        }
        // Keyed by lower-cased value across all types except styleable, so two names sharing one
        // id are reported even when they are of different types.
        Map<String, String> seen = new TreeMap<>();
        for (var type : finalIds.entrySet()) {
            if (type.getKey().equals("styleable")) continue;
            for (var f : type.getValue().entrySet()) {
                String previous = seen.put(f.getValue().toLowerCase(), type.getKey() + "." + f.getKey());
                if (previous != null) errors.add("id " + f.getValue() + " twice: " + previous + ", " + type.getKey() + "." + f.getKey());
            }
        }
        // Every difference is printed before the single exception, so one run lists them all.
        if (!errors.isEmpty()) {
            errors.forEach(System.err::println);
            throw new IllegalStateException(errors.size() + " resource id(s) differ from the committed R");
        }

        // 7. The libraries' R classes with the final ids.
        Path rOut = build.resolve("generated-sources/r");
        // Old sources go first, so an R class of a library that is gone is not left behind.
        deleteTree(rOut);
        for (var lib : libraryRTxt.entrySet()) {
            if (COMMITTED_R_PACKAGES.contains(lib.getKey()) || lib.getKey().equals("br.com.elbeto.pos")) continue;
            writeR(lib.getKey(), readRTxt(lib.getValue()), finalIds, rOut);
        }
    }

    /**
     * Extracts res/, R.txt and AndroidManifest.xml from the AAR into out and returns the
     * manifest's first package attribute, or null if there is none or no manifest.
     */
    static String explodeRes(Path aar, Path out) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                boolean isRes = name.startsWith("res/");
                if (!isRes && !name.equals("R.txt") && !name.equals("AndroidManifest.xml")) continue;
                Path target = out.resolve(name).normalize();
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    byte[] bytes = in.readAllBytes();
                    // XML is rewritten through a String; images and other binary files under res/,
                    // and R.txt, are written byte for byte.
                    if (name.endsWith(".xml") && (isRes || name.equals("AndroidManifest.xml"))) {
                        String text = new String(bytes, StandardCharsets.UTF_8);
                        if (name.equals("AndroidManifest.xml")) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                            if (m.find()) pkg = m.group(1);
                        } else {
                            text = fixForAaptV1(name, text);
                        }
                        bytes = text.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(target, bytes);
                }
            }
        }
        return pkg;
    }

    /** What aapt v1 rejects in newer library res/: formats on android: attrs, forward @id, <id/>. */
    static String fixForAaptV1(String name, String text) {
        if (name.startsWith("res/values")) {
            text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            text = text.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        } else {
            text = text.replace("\"@id/", "\"@+id/");
        }
        return text;
    }

    /**
     * -m makes package folders under -J and --output-text-symbols writes the R.txt that main reads
     * into outDir; inheritIO shows aapt's output on the console, and a non-zero exit throws
     * IllegalStateException.
     */
    static void aapt(String framework, Path manifest, List<Path> first, List<Path> resDirs, Path outDir, Path apk)
            throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework));
        // Folders in first precede the AAR res folders on the command line.
        for (Path p : first) if (Files.isDirectory(p)) cmd.addAll(List.of("-S", p.toString()));
        for (Path p : resDirs) cmd.addAll(List.of("-S", p.toString()));
        cmd.addAll(List.of("-F", apk.toString(), "-J", outDir.toString(), "--output-text-symbols", outDir.toString()));
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Reads line by line: a class header sets the type for fields on its own and later lines,
     * fields before any class are ignored, and styleable ints (attribute indices) are left out.
     */
    static Map<String, Map<String, String>> readR(Path r) throws IOException {
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = FIELD.matcher(line);
            if (f.find() && type != null && !type.equals("styleable")) {
                result.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), f.group(2));
            }
        }
        return result;
    }

    /**
     * Every int[] field in the file goes under "styleable", whatever class holds it, with the raw
     * text between the braces as its value.
     */
    static Map<String, Map<String, String>> readArrays(Path r) throws IOException {
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        String text = Files.readString(r);
        Matcher c = ARRAY.matcher(text.replaceAll("\\s+", " "));
        while (c.find()) result.computeIfAbsent("styleable", k -> new LinkedHashMap<>()).put(c.group(1), c.group(2));
        return result;
    }

    /**
     * For example "{ 0x7F010001, 16842752 }" gives "7f010001,1010000"; blank parts are dropped, so
     * an empty array gives "".
     */
    static String normalizeArray(String values) {
        List<String> out = new ArrayList<>();
        for (String v : values.replaceAll("[{}]", "").split(",")) {
            if (!v.isBlank()) out.add(Integer.toHexString(Integer.decode(v.trim())));
        }
        return String.join(",", out);
    }

    /** R.txt lines: "int type name value" or "int[] styleable name { a, b }". */
    static Map<String, Map<String, String>> readRTxt(Path rTxt) throws IOException {
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            result.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], parts[3].trim());
        }
        return result;
    }

    /**
     * Names stay in file order; main pins the first one of each type.
     */
    static Map<String, List<String>> readRTxtNames(Path rTxt) throws IOException {
        Map<String, List<String>> result = new LinkedHashMap<>();
        for (var type : readRTxt(rTxt).entrySet()) result.put(type.getKey(), new ArrayList<>(type.getValue().keySet()));
        return result;
    }

    /** R field names of styles (Theme_ElbetoPos) back to resource names (Theme.ElbetoPos). */
    static Map<String, String> styleNames(Path appRes, List<Path> resDirs) throws IOException {
        Map<String, String> names = new LinkedHashMap<>();
        List<Path> all = new ArrayList<>();
        all.add(appRes);
        all.addAll(resDirs);
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        for (Path dir : all) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                        && x.toString().endsWith(".xml")).toList()) {
                    Matcher m = style.matcher(Files.readString(p));
                    while (m.find()) names.putIfAbsent(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        return names;
    }

    /**
     * Only the library's names are used; each value comes from the final table, names it lacks are
     * dropped while their type class is still written, and fields carry no final, so they are not
     * compile-time constants. Values starting with { are R.txt array text, already a valid Java
     * array initializer.
     */
    static void writeR(String pkg, Map<String, Map<String, String>> library, Map<String, Map<String, String>> finalIds,
                       Path rOut) throws IOException {
        StringBuilder src = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (var type : library.entrySet()) {
            src.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (var f : type.getValue().entrySet()) {
                String value = finalIds.getOrDefault(type.getKey(), Map.of()).get(f.getKey());
                if (value == null) continue;
                if (value.startsWith("{")) {
                    src.append("    public static int[] ").append(f.getKey()).append(" = ").append(value).append(";\n");
                } else {
                    src.append("    public static int ").append(f.getKey()).append(" = ").append(value).append(";\n");
                }
            }
            src.append("  }\n");
        }
        src.append("}\n");
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    /**
     * Reverse order puts each child before its parent, since a path sorts after its prefix ("a/b"
     * after "a"), so every folder is empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}
