// Stand-in for DataFixerUpper's Applicative, in the small form the record codec builder needs.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

public interface Applicative<F> {
    <A, R> App<F, R> map(Function<? super A, ? extends R> function, App<F, A> value);
}
