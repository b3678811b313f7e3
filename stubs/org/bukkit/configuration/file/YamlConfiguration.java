// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

    public YamlConfiguration() {
        super(null);
    }

    public void load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // An empty file leaves map null, unlike Bukkit.
            map = new Yaml().load(reader);
        }
    }
}
