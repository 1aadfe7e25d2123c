// stand-in for Forge 1.12.2's ModelLoader: an item's model; reports a model, parent, override or texture it names that is not on the classpath
package net.minecraftforge.client.model;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> ITEM_MODELS = new HashMap<>();
    private static final Pattern REFERENCE = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"(\\w+):([\\w/]+)\"");

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        // Meta is ignored, so each item keeps one model; Forge keys this map by item and meta.
        ITEM_MODELS.put(item, model);
        // Forge reads the model only later, while models load, not at this call.
        checkModel(new ResourceLocation(model.getNamespace(), "item/" + model.getPath()));
    }

    // Models of the game itself (no namespace) are not checked
    private static void checkModel(ResourceLocation model) {
        String path = "models/" + model.getPath() + ".json";
        if (!TextureManager.checkResource("model", model.getNamespace(), path)) {
            return;
        }
        try (InputStream in = ModelLoader.class.getClassLoader().getResourceAsStream("assets/" + model.getNamespace() + "/" + path);
                Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            Matcher matcher = REFERENCE.matcher(scanner.useDelimiter("\\A").next());
            while (matcher.find()) {
                if (matcher.group(1).equals("parent") || matcher.group(1).equals("model")) {
                    checkModel(new ResourceLocation(matcher.group(2), matcher.group(3)));
                } else {
                    TextureManager.checkResource("texture", matcher.group(2), "textures/" + matcher.group(3) + ".png");
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
