package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's model registry event, posted on the client on the mod bus. */
public class ModelRegistryEvent extends Event {
}
