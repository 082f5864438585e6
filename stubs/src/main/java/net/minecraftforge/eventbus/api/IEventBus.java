// Stand-in for Forge's IEventBus: listeners added by lambda or found on a class or object, and post.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

    // True when the event was cancelled.
    boolean post(Event event);
}
