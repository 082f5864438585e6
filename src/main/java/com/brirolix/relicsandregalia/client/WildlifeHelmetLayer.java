package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Wildlife helmet geometry. The model is not made yet, so this gives the placeholder layer.
 */
public final class WildlifeHelmetLayer {
    private WildlifeHelmetLayer() {}

    public static LayerDefinition createLayer() {
        return PlaceholderArmorLayer.createLayer();
    }
}
