import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven resolves AARs but puts none on a class path. For each pair of arguments
 * (folder of AARs, class folder) this unzips every AAR's classes.jar and libs/*.jar into the
 * class folder, keeping META-INF/*.kotlin_module (kotlinc needs it for top-level functions) and
 * META-INF/services.
 */
public class ExplodeAars {
    public static void main(String[] args) throws IOException {
        for (int i = 0; i + 1 < args.length; i += 2) {
            Path aars = Path.of(args[i]);
            Path out = Path.of(args[i + 1]);
            if (!Files.isDirectory(aars)) continue;
            Files.createDirectories(out);
            List<Path> files;
            try (Stream<Path> s = Files.list(aars)) {
                files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
            }
            for (Path aar : files) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : zip.stream().toList()) {
                        String name = e.getName();
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) {
                                unjar(in, out);
                            }
                        }
                    }
                }
            }
        }
    }

    private static void unjar(InputStream jar, Path out) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory()) continue;
            if (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module") && !name.startsWith("META-INF/services/")) continue;
            Path target = out.resolve(name).normalize();
            if (!target.startsWith(out)) continue;
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
