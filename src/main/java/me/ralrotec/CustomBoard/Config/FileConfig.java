/*
 * YAML configuration tied to one file in the data folder. The constructor copies the bundled
 * resource of the same name if the file is absent, then loads it, and reload rereads the file,
 * rethrowing any failure unchecked.
 */
package me.ralrotec.CustomBoard.Config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FileConfig extends YamlConfiguration {

    private final File file;

    public FileConfig(JavaPlugin plugin, String name) {
        file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) {
            plugin.saveResource(name, false);
        }
        reload();
    }

    public void reload() {
        try {
            load(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
