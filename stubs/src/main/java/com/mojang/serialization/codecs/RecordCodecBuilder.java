// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record's codec from its field codecs (decoding only).
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;

    // Host: a builder that reads F from the record's JSON object.
    public RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        // Bad input throws JsonParseException here, where DataFixerUpper reports a DataResult
        // error.
        return json -> {
            if (!json.isJsonObject()) throw new JsonParseException("Not a JSON object: " + json);
            return record.decoder.apply(json.getAsJsonObject());
        };
    }

    private static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static final class Mu<O> {
        private Mu() {
        }
    }

    public static final class Instance<O> implements Applicative<Mu<O>> {
        /**
         * Only the one-field group exists here; DataFixerUpper has overloads for many fields.
         */
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        @Override
        public <A, R> App<Mu<O>, R> map(Function<? super A, ? extends R> function, App<Mu<O>, A> value) {
            RecordCodecBuilder<O, A> field = unbox(value);
            return new RecordCodecBuilder<O, R>(json -> function.apply(field.decoder.apply(json)));
        }
    }
}
