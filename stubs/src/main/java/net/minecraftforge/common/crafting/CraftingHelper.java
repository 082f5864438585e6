// Stand-in for Forge's CraftingHelper: the condition serializers, and the host's loading of recipe files through them.
package net.minecraftforge.common.crafting;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new LinkedHashMap<>();
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    private static Set<ResourceLocation> recipes = Collections.emptySet();

    public static <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer) {
        ResourceLocation key = serializer.getID();
        if (CONDITIONS.containsKey(key)) throw new IllegalStateException("Recipe condition " + key + " is registered twice");
        CONDITIONS.put(key, serializer);
        return serializer;
    }

    public static ICondition getCondition(JsonObject json) {
        if (!json.has("type") || !json.get("type").isJsonPrimitive()) throw new JsonSyntaxException("A condition needs a \"type\" string");
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        IConditionSerializer<?> serializer = CONDITIONS.get(type);
        if (serializer == null) throw new JsonSyntaxException("No recipe condition is registered as " + type);
        return serializer.read(json);
    }

    /** True when the member is absent or every condition in it passes. */
    public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
        if (!json.has(memberName)) return true;
        if (!json.get(memberName).isJsonArray()) throw new JsonSyntaxException("\"" + memberName + "\" must be a list");
        JsonArray conditions = json.getAsJsonArray(memberName);
        for (JsonElement element : conditions) {
            if (!element.isJsonObject()) throw new JsonSyntaxException("Each condition must be a JSON object");
            if (!getCondition(element.getAsJsonObject()).test(context)) return false;
        }
        return true;
    }

    // Host: keeps the ids of the data/*/recipes/**.json whose "conditions" pass and whose items exist.
    public static Set<ResourceLocation> loadRecipes() {
        Set<ResourceLocation> loaded = new LinkedHashSet<>();
        for (ClassPathFiles.Found file : ClassPathFiles.find("data", RECIPE_FILE)) {
            Matcher name = RECIPE_FILE.matcher(file.path());
            name.matches();
            JsonElement json = file.json();
            if (!json.isJsonObject()) throw new JsonSyntaxException("Recipe " + file.path() + " is not a JSON object");
            JsonObject recipe = json.getAsJsonObject();
            if (!processConditions(recipe, "conditions", ICondition.IContext.EMPTY)) continue;
            // As the game's recipe manager: a recipe that cannot be read is reported and left out.
            try {
                // Only the "item" names in "key", "ingredients" and "result" are checked here; the
                // "type" and other fields go unread, whereas the game parses each recipe through
                // the serializer its "type" names and leaves out one whose type is unknown.
                if (recipe.has("key")) recipe.getAsJsonObject("key").entrySet().forEach(entry -> checkItems(entry.getValue()));
                if (recipe.has("ingredients")) checkItems(recipe.get("ingredients"));
                // With no "result" member this throws and the recipe is left out, though the game
                // loads recipe types such as minecraft:smithing_trim that have none.
                checkItems(recipe.get("result"));
                loaded.add(new ResourceLocation(name.group(1), name.group(2)));
            } catch (RuntimeException e) {
                System.err.println("Recipe " + file.path() + " left out: " + e);
            }
        }
        recipes = Collections.unmodifiableSet(loaded);
        return recipes;
    }

    // Every "item" an ingredient or the result names must be a registered item.
    private static void checkItems(JsonElement json) {
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(CraftingHelper::checkItems);
        } else if (json.getAsJsonObject().has("item")) {
            ResourceLocation item = new ResourceLocation(json.getAsJsonObject().get("item").getAsString());
            if (!BuiltInRegistries.f_257033_.m_7804_(item)) throw new JsonSyntaxException("No item is registered as " + item);
        }
    }

    /** Host: the recipe ids the last loadRecipes() kept. */
    public static Set<ResourceLocation> loadedRecipes() {
        return recipes;
    }

    /** Host: the condition types registered so far. */
    public static Set<ResourceLocation> conditionTypes() {
        return Collections.unmodifiableSet(CONDITIONS.keySet());
    }
}
