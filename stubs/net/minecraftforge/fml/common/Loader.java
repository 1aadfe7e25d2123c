// stand-in for Forge 1.12.2's Loader: the ids of the loaded mods and the mod whose code runs now
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    public static final List<String> modIds = new ArrayList<>();
    public static String activeModId = "minecraft";
}
