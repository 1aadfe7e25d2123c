// stand-in for Minecraft 1.12.2's BlockStateContainer: holds the states of a block as values of its properties
package net.minecraft.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        public StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties) {
            this.block = block;
            this.properties = Collections.unmodifiableMap(properties);
        }

        @Override
        public Block getBlock() {
            return block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T getValue(IProperty<T> property) {
            // A property the state lacks gives null here, unlike Minecraft, which throws
            // IllegalArgumentException.
            return (T) properties.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            // Any property and value are accepted and a new state is built, unlike Minecraft,
            // which throws for ones the block lacks and returns a prebuilt state.
            Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(properties);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).properties.equals(properties);
        }

        @Override
        public int hashCode() {
            return block.hashCode() * 31 + properties.hashCode();
        }

        @Override
        public String toString() {
            return block.getRegistryName() + (properties.isEmpty() ? "" : properties.toString());
        }
    }
}
