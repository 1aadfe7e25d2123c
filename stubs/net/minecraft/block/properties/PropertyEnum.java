// stand-in for Minecraft 1.12.2's PropertyEnum: a block state property over an enum
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;

    protected PropertyEnum(String name) {
        this.name = name;
    }

    /**
     * The enum class is ignored here. Minecraft collects its constants as the allowed values.
     */
    public static <T extends Enum<T>> PropertyEnum<T> create(String name, Class<T> clazz) {
        return new PropertyEnum<>(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
