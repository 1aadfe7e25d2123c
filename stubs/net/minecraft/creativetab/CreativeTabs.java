// stand-in for Minecraft 1.12.2's CreativeTabs: a named creative inventory tab
package net.minecraft.creativetab;

public class CreativeTabs {
    private final String label;

    /**
     * The tab is not added to the tab list, unlike Minecraft.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }
}
