// Stand-in for DataFixerUpper's Codec: turns what was read from data into a value.
package com.mojang.serialization;

public interface Codec<A> {
	A decode(Object input);

	static <A> Codec<A> unit(A value) { return input -> value; }
}
