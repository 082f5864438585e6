// Stand-in for Forge's NonNullFunction: a function that never returns null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
    R apply(T t);
}
