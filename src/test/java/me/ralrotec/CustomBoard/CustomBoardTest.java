/*
 * End-to-end tests that start the Console example in a separate JVM inside a temporary folder,
 * feed it lines on stdin and check what it prints. Each tick line prints the pending task count,
 * then each online player's sidebar, title first. Config lines passed to run are appended only
 * after startup, so they take effect only through a reload.
 */
package me.ralrotec.CustomBoard;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomBoardTest {

    /**
     * Expected sidebar body for Steve alone. The two blank lines differ in their number of spaces,
     * and the digit 1 becomes 2 once a second player joins, as the lines test expects.
     */
    private static final String LINES = "§f玩家: §aSteve\n \n§f在线: §a1\n  \n";
    /**
     * Expected tick output after switching to the vip board: two pending tasks, the title, then
     * one line.
     */
    private static final String VIP = "2 tasks\nSteve: §bVIP\n§fVIP: §bSteve\n";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    // Runs the console example, adding lines to its config.yml once it has started.
    private String run(String input, String... added) throws Exception {
        // Reusing the test's classpath lets the child JVM find the plugin and the stubs; UTF-8 is
        // forced so the Chinese output reads back intact.
        Process p = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "Console")
                .directory(dir.getRoot()).redirectErrorStream(true).start();
        Scanner out = new Scanner(p.getInputStream(), "UTF-8");
        // Blocks until the first line containing 计分板 appears. APPEND without CREATE fails on a
        // missing file, so config.yml must already be written by then.
        String log = out.findWithinHorizon(".*计分板.*", 0);
        Files.write(dir.getRoot().toPath().resolve("plugins/CustomBoard/config.yml"), String.join("", added).getBytes("UTF-8"),
                StandardOpenOption.APPEND);
        p.getOutputStream().write(input.getBytes("UTF-8"));
        // Closing stdin ends Console's read loop, so the process exits and the read below reaches
        // the end of the stream.
        p.getOutputStream().close();
        // The startup line is put back in front because the first search already consumed it.
        return log + out.findWithinHorizon("(?s).*", 0);
    }

    @Test
    public void start() throws Exception {
        assertTrue(run("").endsWith("共加载了 2 个计分板 ...\n"));
    }

    @Test
    public void joinAndTitles() throws Exception {
        // The title reads §6CustomBoard after tick 1 and §eCustomBoard after tick 10.
        assertTrue(run("join Steve\ntick 1\ntick 10\n").endsWith("§6CustomBoard\n" + LINES + "2 tasks\nSteve: §eCustomBoard\n" + LINES));
    }

    @Test
    public void lines() throws Exception {
        // Alex joining raises the count in Steve's lines from 1 to 2 within 20 ticks.
        assertTrue(run("join Steve\ntick 1\njoin Alex\ntick 20\n").contains(LINES.replace('1', '2') + "Alex"));
    }

    @Test
    public void quit() throws Exception {
        // 0 tasks and no listed player after quit show the player's task was cancelled.
        assertTrue(run("join Steve\ntick 1\nquit Steve\ntick 1\n").endsWith("  \n0 tasks\n"));
    }

    @Test
    public void reload() throws Exception {
        // The appended x section raises the loaded count from 2 to 3 after the reload.
        assertTrue(run("join Steve\nconsole customboard reload\ntick 1\n", "  x: {}\n")
                .endsWith("3 个计分板 ...\n[console] §a插件重载成功!\n2 tasks\nSteve: §6CustomBoard\n" + LINES));
    }

    @Test
    public void toggle() throws Exception {
        // Steve may switch to vip and gets its sidebar; an unknown board name and a missing board
        // permission each produce an error.
        assertTrue(run("join Steve CustomBoard.toggle AfyerBoard.boards.vip\nSteve customboard toggle vip\ntick 1\n"
                + "Steve customboard toggle x\njoin Alex CustomBoard.toggle\nAlex customboard toggle vip\n")
                .endsWith("!\n" + VIP + "[Steve] §c该计分板不存在!\n[Alex] §c你未拥有打开此计分板的权限: §eAfyerBoard.boards.vip\n"));
    }

    @Test
    public void hideAndShow() throws Exception {
        // Hiding leaves no tasks and an empty sidebar for Steve; show vip brings the vip board
        // back.
        assertTrue(run("join Steve AfyerBoard.boards.vip\nSteve customboard hide\ntick 1\nSteve customboard show vip\ntick 1\n")
                .endsWith("隐藏!\n0 tasks\nSteve: \n[Steve] §a已显示计分板 §cvip\n" + VIP));
    }

    @Test
    public void commandRules() throws Exception {
        String out = run("join Steve CustomBoard.toggle\nSteve customboard\nSteve customboard toggle\n"
                + "console customboard hide\nSteve customboard reload\n");
        // Five pieces means the bare command printed four usage lines. Then toggle without a name
        // gives its usage, the console is refused a player-only command, and Steve lacks the admin
        // permission.
        assertTrue(out.split("\n§e/").length == 5 && out.endsWith("用法: §e/customboard toggle §7<计分板名> 切换计分板\n"
                + "[console] §c该命令仅限玩家执行!\n[Steve] §c你未拥有执行此命令的权限: §eCustomBoard.admin\n"));
    }
}
