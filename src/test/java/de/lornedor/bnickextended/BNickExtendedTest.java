/*
 * Tests the plugin end to end by piping command lines into Main and matching everything it prints:
 * each packet the client receives, then the online players with their UUIDs. Player files under
 * target/world/playerdata stay between runs, so a later run sees players saved by earlier ones.
 */
package de.lornedor.bnickextended;

import static org.junit.jupiter.api.Assertions.*;

import de.lornedor.bnickextended.commands.NickJoinCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.logging.Logger;

import net.minecraft.world.level.biome.BiomeManager;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

/** Runs the stand-in server with Steve, the operator, typing the given lines. */
class BNickExtendedTest {
    static final String STEVE = "069a79f4-44e9-4726-a5be-fca90e38aaf5";
    static final String ALEX = "11111111-2222-3333-4444-555555555555";

    /**
     * Lines are joined with newlines so Main's Scanner reads one command per line; Main returns
     * once input runs out, so the captured output is complete.
     */
    static String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Main makes the UUID given here the only operator.
        Main.main(new String[]{"target/world", "Steve", STEVE});
        System.setOut(stdout);
        // Turns section signs into & so patterns can write colors as &7 or &c.
        return out.toString("UTF-8").replace("\u00a7", "&");
    }

    @Test
    void enableLogsVersion() throws Exception {
        StringBuilder log = new StringBuilder();
        Logger logger = Logger.getLogger(BNickExtended.class.getName());
        // Returning true keeps every record published while its message is collected.
        logger.setFilter(record -> log.append(record.getMessage()) != null);
        run();
        logger.setFilter(null);
        assertEquals("BNickExtended V1.0 started successfully", log.toString());
    }

    @Test
    void nickJoinWithRandomUuid() throws Exception {
        String out = run("/bnickjoin Bob");
        // The seed 42 is the one Main gives the overworld; the last line requires Bob, with some
        // 36-character UUID, to be the only player online.
        assertTrue(out.matches("(?s).*as &cBob&7 with random UUID\n.*Respawn.*hashedSeed="
                + BiomeManager.a(42) + ", gameMode=survival, previousGameMode=null, debug=false, flat=false[^\n]*\nonline: Bob [0-9a-f-]{36}\n"), out);
        assertFalse(out.contains("Disconnected"));
    }

    @Test
    void nickJoinWithGivenUuid() throws Exception {
        // The malformed UUID makes the command throw, which Main answers with the internal-error
        // message.
        String out = run("/bnickjoin Alex not-a-uuid", "/bnickjoin Alex " + ALEX);
        assertTrue(out.matches("(?s).*An internal error occurred.*as &cAlex&7 with UUID &c" + ALEX + "\n.*Respawn[^\n]*\nonline: Alex " + ALEX + "\n"), out);
    }

    @Test
    void knownNameAsksWhichUuid() throws Exception {
        // The name matches ignoring case; a .dat_old file is skipped.
        run();
        // The first run saved Steve's .dat, so the name is known.
        new File("target/world/playerdata/" + ALEX + ".dat_old").createNewFile();
        String out = run("/bnickjoin sTEVE");
        // Yes reruns the command with the stored UUID, No with random; nothing joins, so Steve
        // stays online.
        assertTrue(out.endsWith("<click:run_command:'/bnickjoin sTEVE " + STEVE + "'>[Yes]</click>  <dark_red><click:run_command:'/bnickjoin sTEVE random'>[No]\nonline: Steve " + STEVE + "\n"), out);
    }

    @Test
    void refusals() throws Exception {
        StringBuilder console = new StringBuilder();
        // A sender that is not a player, with every permission granted, so only the player check
        // can refuse.
        new NickJoinCommand().onCommand(new CommandSender() {
            public void sendMessage(String message) {
                console.append(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        }, null, "bnickjoin", new String[]{"Alex"});
        assertEquals("\u00a77You need to execute this command as a \u00a7cPlayer", console.toString());

        // "random" allows a third argument and skips the prompt; the new Steve is no operator.
        String out = run("/bnickjoin", "/bnickjoin Alex b c", "/bnickjoin Steve random c", "/bnickjoin Carl");
        // Carl is refused because the new Steve's random UUID is not the operator's.
        assertTrue(out.matches("(?s).*provide a &cname.*Too many &carguments.*as &cSteve&7 with random UUID.*&cpermission&7 to execute this command\n.*"), out);
    }
}
