/*
 * Plugin entry point: on enable it binds the bnickjoin command to a NickJoinCommand executor and
 * logs the version from the plugin description.
 */
package de.lornedor.bnickextended;

import de.lornedor.bnickextended.commands.NickJoinCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class BNickExtended extends JavaPlugin {
    @Override
    public void onEnable() {
        getCommand("bnickjoin").setExecutor(new NickJoinCommand());
        getLogger().info("BNickExtended V" + this.getDescription().getVersion() + " started successfully");
    }

    @Override
    public void onDisable() {

    }
}
