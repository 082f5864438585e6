/*
 * Client-side wiring for a four-piece armor set. It names one model layer per armor slot,
 * registers a layer definition for each, builds a humanoid model per slot once layers are baked,
 * and hands those models to items through a client item extension. LAYERS is filled by the static
 * initializer before either handler can run. MODELS is filled only by bakeModels, so extension()
 * yields the original model until baking has happened.
 */
package com.brirolix.relicsandregalia.client;

import java.util.EnumMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "relicsandregalia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class WildlifeArmorClient {
    /**
     * Maps each slot to its layer location; it is fixed after class initialisation and read by
     * both handlers.
     */
    private static final EnumMap<EquipmentSlot, ModelLayerLocation> LAYERS = new EnumMap<>(EquipmentSlot.class);
    /**
     * Maps each slot to its baked model; it is shared between the bake handler and every extension
     * returned by extension(), which reads it on each call.
     */
    private static final EnumMap<EquipmentSlot, HumanoidModel<LivingEntity>> MODELS = new EnumMap<>(EquipmentSlot.class);
    static {
        LAYERS.put(EquipmentSlot.HEAD, layer("helmet"));
        LAYERS.put(EquipmentSlot.CHEST, layer("chestplate"));
        LAYERS.put(EquipmentSlot.LEGS, layer("leggings"));
        LAYERS.put(EquipmentSlot.FEET, layer("boots"));
    }
    /**
     * For example, layer("boots") gives model name relicsandregalia:wildlife_boots with layer name
     * "armor"; the four locations differ only by model name.
     */
    private static ModelLayerLocation layer(String piece){return new ModelLayerLocation(new ResourceLocation("relicsandregalia","wildlife_"+piece),"armor");}
    /**
     * Each slot's location is paired with its own builder, so the location registered here is the
     * one bakeModels later looks up for that slot.
     */
    @SubscribeEvent public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event){event.registerLayerDefinition(LAYERS.get(EquipmentSlot.HEAD),WildlifeHelmetLayer::createLayer);event.registerLayerDefinition(LAYERS.get(EquipmentSlot.CHEST),WildlifeChestplateLayer::createLayer);event.registerLayerDefinition(LAYERS.get(EquipmentSlot.LEGS),WildlifeLeggingsLayer::createLayer);event.registerLayerDefinition(LAYERS.get(EquipmentSlot.FEET),WildlifeBootsLayer::createLayer);}
    /**
     * Clearing first means a repeated bake replaces every model instead of mixing models from an
     * earlier bake with new ones.
     */
    @SubscribeEvent public static void bakeModels(EntityRenderersEvent.AddLayers event){MODELS.clear();LAYERS.forEach((slot, location) -> MODELS.put(slot, new HumanoidModel<>(event.getEntityModels().m_171103_(location))));}
    // Falls back to the vanilla armor model for slots without a baked model
    public static IClientItemExtensions extension(){return new IClientItemExtensions(){public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original){HumanoidModel<?> model=MODELS.get(slot);return model != null ? model : original;}};}
    private WildlifeArmorClient(){}
}
