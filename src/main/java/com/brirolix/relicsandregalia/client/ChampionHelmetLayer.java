package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Champion helmet geometry. The model is not made yet, so this gives the placeholder layer.
 */
public final class ChampionHelmetLayer {
    private ChampionHelmetLayer() {}

    public static LayerDefinition createLayer() {
        return PlaceholderArmorLayer.createLayer();
    }
}
