// The example that does the server's part; its input lines are in the README.
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        // Unlike a server, this never calls onLoad or onDisable.
        plugin.onEnable();
        Server server = Bukkit.getServer();
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", new CommandSender("console", null));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String[] w = in.nextLine().trim().split(" +");
            if (w[0].equals("join")) {
                Player p = new Player(w[1], Arrays.asList(w).subList(2, w.length));
                senders.put(w[1], p);
                Bukkit.getOnlinePlayers().add(p);
                server.callEvent(new PlayerJoinEvent(p));
            } else if (w[0].equals("quit")) {
                Player p = (Player) senders.remove(w[1]);
                server.callEvent(new PlayerQuitEvent(p));
                Bukkit.getOnlinePlayers().remove(p);
            } else if (w[0].equals("tick")) {
                for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                    server.tick();
                }
                System.out.println(server.getScheduler().getPendingTasks().size() + " tasks");
                for (Player p : Bukkit.getOnlinePlayers()) {
                    System.out.println(p.getName() + ": " + p.getScoreboard());
                }
            } else {
                plugin.getCommand(w[1]).execute(senders.get(w[0]), w[1], Arrays.copyOfRange(w, 2, w.length));
            }
        }
    }
}
