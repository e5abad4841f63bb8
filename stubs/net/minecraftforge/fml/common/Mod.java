package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's mod marker: Forge constructs the class that carries it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
