// Stand-in of a 1.8.8 server's FileConfiguration: the values of a plug-in's config.yml, read with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<?, ?> values;

    public FileConfiguration(File file) {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String key) {
        Object value = values == null ? null : values.get(key);
        // A missing key gives null without falling back to the jar's config.yml defaults, unlike
        // Bukkit.
        return value == null ? null : value.toString();
    }
}
