// Stand-in for Bukkit's JavaPlugin, named after its class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public abstract YamlConfiguration getConfig();

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    /**
     * Ignores replace; an existing file throws where Bukkit only warns.
     */
    public void saveResource(String resource, boolean replace) {
        File file = new File(getDataFolder(), resource);
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + resource)) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String command) {
        // Creates any command; Bukkit returns null for names not in plugin.yml.
        return commands.computeIfAbsent(command.toLowerCase(), k -> new Command());
    }
}
