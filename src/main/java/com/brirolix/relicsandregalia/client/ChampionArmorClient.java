/*
 * Supplies client-side models for the champion armor. Each of the four armor slots maps to a fixed
 * layer location. registerLayers gives every location a layer definition. bakeModels then builds
 * one HumanoidModel per slot from the event's entity models. The extension returned by extension()
 * hands that model out when armor is drawn.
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
public final class ChampionArmorClient {
   /**
    * Filled once by the static block, so registerLayers and bakeModels always use the same
    * location for a slot.
    */
   private static final EnumMap<EquipmentSlot, ModelLayerLocation> LAYERS = new EnumMap<>(EquipmentSlot.class);
   private static final EnumMap<EquipmentSlot, HumanoidModel<LivingEntity>> MODELS = new EnumMap<>(EquipmentSlot.class);

   static {
      LAYERS.put(EquipmentSlot.HEAD, layer("helmet"));
      LAYERS.put(EquipmentSlot.CHEST, layer("chestplate"));
      LAYERS.put(EquipmentSlot.LEGS, layer("leggings"));
      LAYERS.put(EquipmentSlot.FEET, layer("boots"));
   }

   private static ModelLayerLocation layer(String piece) {
      // For example, "boots" yields relicsandregalia:champion_boots with the layer name armor.
      return new ModelLayerLocation(new ResourceLocation("relicsandregalia", "champion_" + piece), "armor");
   }

   @SubscribeEvent
   public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.HEAD), ChampionHelmetLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.CHEST), ChampionChestplateLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.LEGS), ChampionLeggingsLayer::createLayer);
      event.registerLayerDefinition(LAYERS.get(EquipmentSlot.FEET), ChampionBootsLayer::createLayer);
   }

   @SubscribeEvent
   @SuppressWarnings("unchecked")
   public static void bakeModels(EntityRenderersEvent.AddLayers event) {
      // Cleared first so the map holds only models built from this event's model set.
      MODELS.clear();
      LAYERS.forEach((slot, location) -> MODELS.put(slot, new HumanoidModel<LivingEntity>(event.getEntityModels().m_171103_(location))));
   }

   public static IClientItemExtensions extension() {
      return new IClientItemExtensions() {
         @Override
         public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
            // Slots without an entry, such as MAINHAND, get null here and fall back to original,
            // as does any call made before bakeModels has run. Entity and stack are ignored, so
            // every wearer shares one model per slot.
            HumanoidModel<?> model = MODELS.get(slot);
            return model != null ? model : original;
         }
      };
   }

   private ChampionArmorClient() {
   }
}
