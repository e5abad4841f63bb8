package net.minecraft.util;

/** Stand-in for Minecraft 1.15's resource location: a location without "ns:" is in minecraft. */
public class ResourceLocation {
	private final String location;

	public ResourceLocation(String location) {
		// There is no character check here, while Minecraft rejects invalid names with an
		// exception.
		this.location = location.indexOf(':') < 0 ? "minecraft:" + location : location;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && location.equals(other.toString());
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}

	@Override
	public String toString() {
		return location;
	}
}
