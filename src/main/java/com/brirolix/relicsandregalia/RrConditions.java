/*
 * Adds a recipe condition, relicsandregalia:recipes_enabled, that passes only while RrConfig
 * reports recipes enabled. register() must run so that recipe JSON using this id can be parsed.
 * The serializer carries no JSON fields.
 */
package com.brirolix.relicsandregalia;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public final class RrConditions {
    public static void register() {
        CraftingHelper.register(new Serializer());
    }

    public static class RecipesEnabled implements ICondition {
        public ResourceLocation getID() {
            // This id must match Serializer.getID, or the condition and its serializer would not
            // pair up.
            return new ResourceLocation("relicsandregalia", "recipes_enabled");
        }

        public boolean test(ICondition.IContext context) {
            // RrConfig caches the acquisition mode, so this answer stays the same for the whole
            // session.
            return RrConfig.recipesEnabled();
        }
    }

    public static class Serializer implements IConditionSerializer<RecipesEnabled> {
        /**
         * The condition has no parameters, so there is nothing to write; read builds a new
         * instance for the same reason.
         */
        public void write(JsonObject json, RecipesEnabled value) {
        }

        public RecipesEnabled read(JsonObject json) {
            return new RecipesEnabled();
        }

        public ResourceLocation getID() {
            return new ResourceLocation("relicsandregalia", "recipes_enabled");
        }
    }
}
