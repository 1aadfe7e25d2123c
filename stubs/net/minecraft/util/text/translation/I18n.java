// stand-in for Minecraft 1.12.2's I18n: translates keys from the loaded mods' lang/en_us.lang
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> table = new HashMap<>();
    private static int loadedMods;

    public static String func_74838_a(String key) {
        while (loadedMods < Loader.modIds.size()) {
            load(Loader.modIds.get(loadedMods++));
        }
        return table.getOrDefault(key, key);
    }

    private static void load(String modId) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang");
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) {
                    // Values are kept as written; Minecraft also rewrites numeric %d and %f
                    // formats to %s.
                    table.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
