// Stand-in for Forge's EventBus: listeners by event type and priority, cancelled events stop at the listener that cancelled them.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, long order, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();
    // The mod bus takes only events of this type (IModBusEvent), as Forge's does; null takes any.
    private final Class<?> markerType;
    private long added;

    public EventBus() {
        this(null);
    }

    public EventBus(Class<?> markerType) {
        this.markerType = markerType;
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            if (isStatic != isClass) {
                throw new IllegalArgumentException("Expected @SubscribeEvent method " + method + " to be " + (isClass ? "static" : "non-static")
                        + " because register() was called with " + (isClass ? "a class" : "an object"));
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
            }
            Object receiver = isClass ? null : target;
            method.setAccessible(true);
            add(params[0], method.getAnnotation(SubscribeEvent.class).priority(), event -> invoke(method, receiver, event));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) {
            throw new IllegalStateException("The event type of listener " + consumer + " cannot be told");
        }
        add(type, priority, event -> ((Consumer<Event>) consumer).accept(event));
    }

    private void add(Class<?> type, EventPriority priority, Consumer<Event> call) {
        if (markerType != null && !markerType.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Listener for event " + type.getName() + " takes an argument that is not a subtype of the base type " + markerType.getName());
        }
        listeners.add(new Listener(type, priority, added++, call));
    }

    @Override
    public boolean post(Event event) {
        if (markerType != null && !markerType.isInstance(event)) {
            throw new IllegalArgumentException("Cannot post event of type " + event.getClass().getName() + " to this bus");
        }
        List<Listener> matching = new ArrayList<>();
        for (Listener listener : listeners) {
            if (listener.type().isInstance(event)) matching.add(listener);
        }
        matching.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::order));
        for (Listener listener : matching) {
            // Once the event is cancelled, this stub skips every later listener, while Forge still
            // calls listeners subscribed with receiveCanceled set to true.
            if (event.isCanceled()) break;
            listener.call().accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) throw runtime;
            if (cause instanceof Error error) throw error;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
