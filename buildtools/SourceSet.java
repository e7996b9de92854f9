import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the app's sources into the folder that Kotlin and javac compile, leaving out the first commit's files that do
 * not compile yet (the one list in pom.xml, property excluded.sources; paths relative to the source folder).
 * Usage: java SourceSet.java SRC_DIR OUT_DIR "path1 path2 ..."
 */
public class SourceSet {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]), out = Paths.get(a[1]);
        Set<String> excluded = new HashSet<>(Arrays.asList(a.length > 2 ? a[2].trim().split("\\s+") : new String[0]));
        excluded.remove("");
        if (Files.exists(out)) try (Stream<Path> w = Files.walk(out)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        Set<String> unknown = new TreeSet<>(excluded);
        try (Stream<Path> w = Files.walk(src)) {
            for (Path p : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                unknown.remove(rel);
                if (excluded.contains(rel)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(p, to);
            }
        }
        if (!unknown.isEmpty()) throw new IllegalStateException("excluded.sources names missing files: " + unknown);
        System.err.println("[SourceSet] " + excluded.size() + " files left out of the build");
    }
}
