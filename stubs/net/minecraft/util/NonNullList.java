// stand-in for Minecraft 1.12.2's NonNullList: a list that refuses null
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * set and remove throw UnsupportedOperationException here; Minecraft's list supports both.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate = new ArrayList<>();

    public static <E> NonNullList<E> create() {
        return new NonNullList<>();
    }

    @Override
    public E get(int i) {
        return delegate.get(i);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void add(int i, E e) {
        delegate.add(i, Objects.requireNonNull(e));
    }
}
