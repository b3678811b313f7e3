// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlaceholderAPI {

    /**
     * Replaces only these two placeholders, unlike PlaceholderAPI's registered expansions.
     */
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName())
                .replace("%server_online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
    }
}
