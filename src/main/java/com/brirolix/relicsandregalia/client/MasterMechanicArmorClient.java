/*
 * Provides the client-side armor models for the master mechanic set. Fixed layer locations for
 * head, chest, legs and feet are built in the static block. When layer definitions are registered,
 * each location is paired with its piece's createLayer. On AddLayers, a HumanoidModel is rebuilt
 * for every slot and kept in a static map that the item extension reads while rendering.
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
public final class MasterMechanicArmorClient {
   /**
    * Never modified after the static block, which keeps the registration keys and the baking keys
    * identical.
    */
   private static final EnumMap<EquipmentSlot, ModelLayerLocation> LAYERS = new EnumMap<>(EquipmentSlot.class);
   /**
    * Stays empty until the AddLayers event fires. Until then, getHumanoidArmorModel returns the
    * caller's original model.
    */
   private static final EnumMap<EquipmentSlot, HumanoidModel<LivingEntity>> MODELS = new EnumMap<>(EquipmentSlot.class);

   static {
      LAYERS.put(EquipmentSlot.HEAD, layer("helmet"));
      LAYERS.put(EquipmentSlot.CHEST, layer("chestplate"));
      LAYERS.put(EquipmentSlot.LEGS, layer("leggings"));
      LAYERS.put(EquipmentSlot.FEET, layer("boots"));
   }

   private static ModelLayerLocation layer(String piece) {
      // With "helmet", this gives the location relicsandregalia:master_mechanic_helmet and the
      // layer name armor.
      return new ModelLayerLocation(new ResourceLocation("relicsandregalia", "master_mechanic_" + piece), "armor");
   }

   @SubscribeEvent
   public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.HEAD), MasterMechanicHelmetLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.CHEST), MasterMechanicChestplateLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.LEGS), MasterMechanicLeggingsLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.FEET), MasterMechanicBootsLayer::createLayer);
   }

   @SubscribeEvent
   @SuppressWarnings("unchecked")
   public static void bakeModels(EntityRenderersEvent.AddLayers event) {
      // Cleared before refilling so that only models built from the current event's entity models
      // remain.
      MODELS.clear();
      LAYERS.forEach((slot, location) -> MODELS.put(slot, new HumanoidModel<LivingEntity>(event.getEntityModels().m_171103_(location))));
   }

   public static IClientItemExtensions extension() {
      return new IClientItemExtensions() {
         @Override
         public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
            // A null result comes either from a slot outside the four armor slots or from models
            // not yet baked, and in both cases original is returned. The lookup uses only the
            // slot, so one model per slot serves all entities and stacks.
            HumanoidModel<?> model = MODELS.get(slot);
            return model != null ? model : original;
         }
      };
   }

   private MasterMechanicArmorClient() {
   }
}
