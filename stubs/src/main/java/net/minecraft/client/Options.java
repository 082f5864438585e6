// Stand-in for Minecraft's Options: the jump key and the key mappings mods register.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

public class Options {
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", InputConstants.Type.KEYSYM, 32, "key.categories.movement");
    // Host: every key mapping the game knows, vanilla first, then those registered through RegisterKeyMappingsEvent.
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92089_));
}
