package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Master mechanic leggings geometry. The model is not made yet, so this gives the placeholder layer.
 */
public final class MasterMechanicLeggingsLayer {
    private MasterMechanicLeggingsLayer() {}

    public static LayerDefinition createLayer() {
        return PlaceholderArmorLayer.createLayer();
    }
}
