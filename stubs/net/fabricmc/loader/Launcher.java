// Stand-in for the game and Fabric Loader: starts the mod's client entrypoint, then fires one
// END_CLIENT_TICK with no world and one per time of day given, printing the HUD flag each time.
package net.fabricmc.loader;

import com.caltebex.CalteBex;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader r = new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(r).getAsJsonObject();
        }
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance())
                .onInitializeClient();

        class_310 client = new class_310();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        System.out.println("no world: hudVisible=" + CalteBex.hudVisible);
        for (String time : args) {
            client.field_1687 = new class_638(Long.parseLong(time));
            client.field_1724 = new class_746();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            System.out.println("time " + time + ": hudVisible=" + CalteBex.hudVisible);
        }
    }
}
