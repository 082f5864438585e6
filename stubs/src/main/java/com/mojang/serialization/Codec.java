// Stand-in for DataFixerUpper's Codec, in a small form of its own: it decodes a gson JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
    // Throws JsonParseException on bad input.
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
