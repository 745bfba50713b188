// Plays Forge's part: starts the mod and plays one scene through its entry points.
import java.util.Arrays;

import de.brarazo.dragontoggle.DragonToggleClient;
import de.brarazo.dragontoggle.DragonToggleEvents;
import de.brarazo.dragontoggle.Dragontoggle;
import de.brarazo.dragontoggle.network.DragonToggleNetwork;

import by.dragonsurvivalteam.dragonsurvival.util.DragonUtils;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Runs one scene without a game: four presses of the mod's toggle key, with game time advanced and
 * one hurt event between, printing each reply.
 */
public class DragonToggleExample {

    public static void main(String[] args) {
        new Dragontoggle();
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server);
        DragonUtils.getHandler(player).setType("cave", player);
        DragonToggleNetwork.CHANNEL.player = player;

        press(player);
        press(player);
        server.m_129783_().gameTime += 60 * 20;
        DragonToggleEvents.onHurt(new LivingHurtEvent(player, new DamageSource(new Entity())));
        press(player);
        server.m_129783_().gameTime += 15 * 20;
        press(player);
    }

    private static void press(ServerPlayer player) {
        DragonToggleClient.TOGGLE_KEY.clicks++;
        DragonToggleClient.onClientTick(new TickEvent.ClientTickEvent());
        System.out.println(player.message.key() + " " + Arrays.toString(player.message.args())
                + " dragon=" + DragonUtils.getHandler(player).isDragon());
    }
}
