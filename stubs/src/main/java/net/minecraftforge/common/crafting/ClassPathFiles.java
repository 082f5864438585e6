// Host-only: finds data and asset files on the class path, where the game would read its resource and data packs.
package net.minecraftforge.common.crafting;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class ClassPathFiles {
    /** A file found: its path inside the class path root ("data/ns/recipes/x.json") and where to read it. */
    public record Found(String path, URL url) {
        public JsonElement json() {
            try (InputStream in = url.openStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new UncheckedIOException("Could not read " + url, e);
            }
        }
    }

    private ClassPathFiles() {
    }

    /** Every file under the top folder (e.g. "data") whose whole path matches the pattern, sorted by path. */
    public static List<Found> find(String top, Pattern pattern) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ClassPathFiles.class.getClassLoader();
        Set<String> seen = new HashSet<>();
        List<Found> found = new ArrayList<>();
        try {
            for (URL root : Collections.list(loader.getResources(top))) {
                for (Found file : list(root, top)) {
                    if (pattern.matcher(file.path()).matches() && seen.add(file.url().toString())) found.add(file);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        found.sort(Comparator.comparing(Found::path));
        return found;
    }

    private static List<Found> list(URL root, String top) throws IOException {
        List<Found> files = new ArrayList<>();
        if (root.getProtocol().equals("file")) {
            Path dir;
            try {
                dir = Paths.get(root.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> walk = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                    files.add(new Found(top + "/" + dir.relativize(file).toString().replace('\\', '/'), file.toUri().toURL()));
                }
            }
        } else if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            connection.setUseCaches(false);
            URL jarUrl = connection.getJarFileURL();
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (!entry.isDirectory() && entry.getName().startsWith(top + "/")) {
                        files.add(new Found(entry.getName(), new URL("jar:" + jarUrl + "!/" + entry.getName())));
                    }
                }
            }
        }
        return files;
    }
}
