// Host-only: sets up the stand-ins of Curios and the optional mods when the launcher loads them.
package standin.host;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.simibubi.create.content.equipment.goggles.GogglesItem;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.common.CuriosSlots;

public final class ModStandins {
    private static final Set<String> LOADED = new HashSet<>();

    public static synchronized void load(String modId) {
        if (!LOADED.add(modId)) return;
        switch (modId) {
            case "curios" -> CuriosSlots.load();
            case "create" -> loadCreate();
            // Their stand-ins register nothing: spells are made by whoever casts them.
            case "ars_nouveau", "irons_spellbooks" -> { }
            default -> throw new IllegalArgumentException("No stand-in for mod " + modId);
        }
    }

    /**
     * Registers only four of Create's items and seven of its damage types, far fewer than the
     * Create mod itself registers.
     */
    private static void loadCreate() {
        Registry.m_122965_(BuiltInRegistries.f_257033_, create("wrench"), new Item(new Item.Properties().m_41487_(1)));
        Registry.m_122965_(BuiltInRegistries.f_257033_, create("super_glue"), new Item(new Item.Properties().m_41503_(99)));
        Registry.m_122965_(BuiltInRegistries.f_257033_, create("sand_paper"), new Item(new Item.Properties().m_41503_(8)));
        Registry.m_122965_(BuiltInRegistries.f_257033_, create("goggles"), new GogglesItem(new Item.Properties().m_41487_(1)));
        Registry<DamageType> damageTypes = RegistryAccess.host().m_175515_(Registries.f_268580_);
        for (String id : List.of("crush", "mechanical_saw", "mechanical_roller", "mechanical_drill", "run_over", "fan_fire", "fan_lava")) {
            Registry.m_122965_(damageTypes, create(id), new DamageType("create." + id, 0.1F));
        }
    }

    private static ResourceLocation create(String path) {
        return new ResourceLocation("create", path);
    }

    private ModStandins() {}
}
