// Stand-in for Forge's ModLoadedCondition: passes when the mod it names is loaded.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

public class ModLoadedCondition implements ICondition {
    private static final ResourceLocation NAME = new ResourceLocation("forge", "mod_loaded");
    private final String modid;

    public ModLoadedCondition(String modid) {
        this.modid = modid;
    }

    public ResourceLocation getID() {
        return NAME;
    }

    public boolean test(IContext context) {
        return ModList.get().isLoaded(modid);
    }

    public static class Serializer implements IConditionSerializer<ModLoadedCondition> {
        public static final Serializer INSTANCE = new Serializer();

        public void write(JsonObject json, ModLoadedCondition value) {
            json.addProperty("modid", value.modid);
        }

        public ModLoadedCondition read(JsonObject json) {
            if (!json.has("modid")) throw new JsonSyntaxException("A forge:mod_loaded condition names no modid");
            // A modid that is an object, array or JSON null fails here with Gson's own unchecked
            // exception, while Forge reads it through GsonHelper and throws JsonSyntaxException.
            return new ModLoadedCondition(json.get("modid").getAsString());
        }

        public ResourceLocation getID() {
            return NAME;
        }
    }
}
