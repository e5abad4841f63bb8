package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's event bus. */
public interface IEventBus {
	void register(Object target);

	/**
	 * Forge's post returns whether the event was cancelled.
	 */
	void post(Event event);
}
