package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Champion chestplate geometry. The model is not made yet, so this gives the placeholder layer.
 */
public final class ChampionChestplateLayer {
    private ChampionChestplateLayer() {}

    public static LayerDefinition createLayer() {
        return PlaceholderArmorLayer.createLayer();
    }
}
