// Stand-in for Forge's EntityRenderersEvent: layer definitions registered, then the model set baked from them handed out.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
            layers.put(location, definition);
        }

        // Host: each registered layer's definition, made now, as the game does when it builds its model set.
        public Map<ModelLayerLocation, LayerDefinition> getLayerDefinitions() {
            Map<ModelLayerLocation, LayerDefinition> made = new LinkedHashMap<>();
            layers.forEach((location, definition) -> made.put(location, definition.get()));
            return made;
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final EntityModelSet entityModels;

        public AddLayers(EntityModelSet entityModels) {
            this.entityModels = entityModels;
        }

        public EntityModelSet getEntityModels() {
            return entityModels;
        }
    }
}
