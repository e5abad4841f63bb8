package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** Stand-in for Forge's generic event: it reaches only the listeners for its type. */
public class GenericEvent<T> extends Event {
	private final Class<?> type;

	public GenericEvent(Class<?> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
