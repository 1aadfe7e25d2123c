// stand-in for Forge 1.12.2's IForgeRegistry: where a RegistryEvent.Register hands the entries
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }
}
