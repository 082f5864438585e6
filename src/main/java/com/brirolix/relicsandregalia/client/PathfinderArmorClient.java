/*
 * Builds the pathfinder armor models for the client, listening on the mod event bus. A static map
 * fixes one layer location per armor slot. registerLayers pairs those locations with each piece's
 * createLayer. bakeModels turns them into HumanoidModel instances stored per slot. The anonymous
 * item extension then serves these shared models when armor is rendered.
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
public final class PathfinderArmorClient {
   /**
    * Written only in the static block, so both events read the same location for each of the four
    * slots.
    */
   private static final EnumMap<EquipmentSlot, ModelLayerLocation> LAYERS = new EnumMap<>(EquipmentSlot.class);
   /**
    * Empty until bakeModels runs, and until then the extension falls back to the original model.
    */
   private static final EnumMap<EquipmentSlot, HumanoidModel<LivingEntity>> MODELS = new EnumMap<>(EquipmentSlot.class);

   static {
      LAYERS.put(EquipmentSlot.HEAD, layer("helmet"));
      LAYERS.put(EquipmentSlot.CHEST, layer("chestplate"));
      LAYERS.put(EquipmentSlot.LEGS, layer("leggings"));
      LAYERS.put(EquipmentSlot.FEET, layer("boots"));
   }

   private static ModelLayerLocation layer(String piece) {
      // "leggings", for instance, becomes relicsandregalia:pathfinder_leggings with the layer name
      // armor.
      return new ModelLayerLocation(new ResourceLocation("relicsandregalia", "pathfinder_" + piece), "armor");
   }

   @SubscribeEvent
   public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.HEAD), PathfinderHelmetLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.CHEST), PathfinderChestplateLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.LEGS), PathfinderLeggingsLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.FEET), PathfinderBootsLayer::createLayer);
   }

   @SubscribeEvent
   @SuppressWarnings("unchecked")
   public static void bakeModels(EntityRenderersEvent.AddLayers event) {
      // Clearing first keeps the map limited to models built from this event's entity models.
      MODELS.clear();
      LAYERS.forEach((slot, location) -> MODELS.put(slot, new HumanoidModel<LivingEntity>(event.getEntityModels().m_171103_(location))));
   }

   public static IClientItemExtensions extension() {
      return new IClientItemExtensions() {
         @Override
         public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
            // The slots MAINHAND and OFFHAND are never keys, so they, like any lookup before
            // baking, get null and return original. Entity and stack play no part, so all wearers
            // share the model for a slot.
            HumanoidModel<?> model = MODELS.get(slot);
            return model != null ? model : original;
         }
      };
   }

   private PathfinderArmorClient() {
   }
}
