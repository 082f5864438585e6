// Host-only: the loader's and the game's part (reads mods.toml, builds the mod, registers its subscribers, loads configs and data, starts one world and ticks it).
package standin.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class Launcher {
    // The mods whose stand-ins are always here; the optional ones are the launcher's setting.
    private static final List<String> HOST_MODS = List.of("minecraft", "forge", "curios");
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final String PLAYER_NAME = "Dev";
    private static final double EYE_HEIGHT = 1.62;
    private static Launcher instance;

    // One @Mod.EventBusSubscriber class of the mod jar, as read from its bytes.
    public record Subscriber(String className, String modid, Mod.EventBusSubscriber.Bus bus, Set<Dist> dists) {
    }

    public final Path gameDir;
    public final Path worldDir;
    public final boolean client;
    private final Dist dist;
    public final String modId;
    public final Object mod;
    public final List<Subscriber> subscribers = new ArrayList<>();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> creativeTabs = new LinkedHashMap<>();
    public final Map<ModConfig, Path> configFiles = new LinkedHashMap<>();
    // @Mod classes found by the scan, by mod id.
    private final Map<String, String> modClasses = new LinkedHashMap<>();
    public MinecraftServer server;
    public ServerLevel overworld;
    public ServerPlayer player;
    // The last frame's camera, pose stack and HUD drawing, for reading what was drawn.
    public Camera camera;
    public PoseStack poseStack;
    public GuiGraphics gui;

    private Launcher(Path gameDir, boolean client, String... optionalMods) {
        this.gameDir = gameDir;
        this.worldDir = worldDir(gameDir);
        this.client = client;
        this.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;

        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Config toml = readToml(modsToml);
        List<Config> mods = toml.get("mods");
        if (mods == null || mods.isEmpty()) throw new IllegalStateException("mods.toml names no [[mods]]");
        // Only the first [[mods]] entry becomes the mod; FML loads every mod that a mods.toml
        // declares.
        modId = mods.get(0).get("modId");

        Set<String> loaded = new LinkedHashSet<>(HOST_MODS);
        loaded.addAll(List.of(optionalMods));
        loaded.add(modId);
        List<Config> dependencies = toml.getOrElse(List.of("dependencies", modId), List.of());
        List<String> missing = new ArrayList<>();
        for (Config dependency : dependencies) {
            // A mandatory dependency is met once its mod id is in the loaded set; versionRange and
            // side are not read, while FML also fails a dependency whose loaded version lies
            // outside its versionRange.
            if (dependency.<Boolean>getOrElse("mandatory", false) && !loaded.contains(dependency.<String>get("modId"))) {
                missing.add(dependency.get("modId"));
            }
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Mod " + modId + " misses mandatory dependencies " + missing);
        ModList.get().setLoaded(loaded);
        // Forge's own recipe condition, there before any mod registers its own.
        CraftingHelper.register(ModLoadedCondition.Serializer.INSTANCE);

        // Curios and the optional mods come first, as Forge loads the mods ours orders itself after.
        ModStandins.load("curios");
        for (String optional : optionalMods) ModStandins.load(optional);

        scanModClasses(modsToml);
        String modClass = modClasses.get(modId);
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class in the mod jar");
        ModLoadingContext.get().setActiveNamespace(modId);
        mod = construct(modClass);
        subscribers.removeIf(s -> !modId.equals(s.modid()) || !s.dists().contains(dist));
        for (Subscriber subscriber : subscribers) subscriber.bus().bus().get().register(loadClass(subscriber.className()));

        loadConfigs(client ? List.of(ModConfig.Type.COMMON, ModConfig.Type.CLIENT) : List.of(ModConfig.Type.COMMON), gameDir.resolve("config"));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries()) {
            modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
        }
        if (client) startClientResources(modBus);
        buildCreativeTabs(modBus);

        // The data packs: recipes through their conditions, global loot modifiers; then the language.
        CraftingHelper.loadRecipes();
        LootModifierManager.loadGlobalLootModifiers(RegistryManager.ACTIVE.getRegistry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getVanillaRegistry());
        Language.load();

        startWorld();
    }

    // Starts the host once per JVM: the mod loaded with the given optional mods and one single-player world.
    public static synchronized Launcher start(Path gameDir, boolean client, String... optionalMods) {
        if (instance != null) throw new IllegalStateException("The launcher has already started in this JVM");
        instance = new Launcher(gameDir, client, optionalMods);
        return instance;
    }

    // Where the one world is kept; its serverconfig/ holds the SERVER configs.
    public static Path worldDir(Path gameDir) {
        return gameDir.resolve("saves").resolve("world");
    }

    private static Config readToml(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new TomlParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Reads every class of the class path entry that holds mods.toml (the mod jar) for @Mod and
    // @Mod.EventBusSubscriber, without loading it, as Forge's scan does.
    private void scanModClasses(URL modsToml) {
        try {
            if (modsToml.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                scanClass(in.readAllBytes());
                            }
                        }
                    }
                }
            } else {
                Path root = Path.of(modsToml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                        scanClass(Files.readAllBytes(file));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void scanClass(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        String className = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals(MOD_DESC)) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if (name.equals("value")) modClasses.put((String) value, className);
                        }
                    };
                }
                if (!descriptor.equals(SUBSCRIBER_DESC)) return null;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    String modid = modId;
                    Mod.EventBusSubscriber.Bus bus = Mod.EventBusSubscriber.Bus.FORGE;
                    final Set<Dist> dists = new LinkedHashSet<>();

                    @Override
                    public void visit(String name, Object value) {
                        if (name.equals("modid")) modid = (String) value;
                    }

                    @Override
                    public void visitEnum(String name, String descriptor, String value) {
                        if ("bus".equals(name)) bus = Mod.EventBusSubscriber.Bus.valueOf(value);
                    }

                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return !name.equals("value") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String n, String descriptor, String value) {
                                dists.add(Dist.valueOf(value));
                            }
                        };
                    }

                    @Override
                    public void visitEnd() {
                        subscribers.add(new Subscriber(className, modid, bus, dists.isEmpty() ? Set.of(Dist.values()) : Set.copyOf(dists)));
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, true, Launcher.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object construct(String className) {
        try {
            return loadClass(className).getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            // A RuntimeException or Error thrown by the @Mod constructor reaches the caller
            // unwrapped; FML turns a failed mod construction into a mod loading error instead.
            if (e.getCause() instanceof RuntimeException runtime) throw runtime;
            if (e.getCause() instanceof Error error) throw error;
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct the @Mod class " + className, e);
        }
    }

    private void loadConfigs(List<ModConfig.Type> types, Path dir) {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            if (types.contains(config.getType())) configFiles.put(config, config.load(dir));
        }
    }

    // Client: key mappings, entity model layers baked from what was registered, and each item's
    // client extension asked for once, as the game does when it makes the item.
    private void startClientResources(IEventBus modBus) {
        Minecraft minecraft = Minecraft.m_91087_();
        modBus.post(new RegisterKeyMappingsEvent(minecraft.f_91066_));
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        modBus.post(new EntityRenderersEvent.AddLayers(new EntityModelSet(layers.getLayerDefinitions())));
        for (Item item : ForgeRegistries.ITEMS) IClientItemExtensions.of(item);
    }

    // One BuildCreativeModeTabContentsEvent per vanilla tab, its entries kept by tab.
    @SuppressWarnings("unchecked")
    private void buildCreativeTabs(IEventBus modBus) {
        // Only the vanilla tabs, found as static ResourceKey fields of CreativeModeTabs, get the
        // event, each once at start-up; Forge posts it for every registered tab, mod tabs
        // included, whenever that tab's contents are built.
        for (Field field : CreativeModeTabs.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != ResourceKey.class) continue;
            try {
                field.setAccessible(true);
                ResourceKey<CreativeModeTab> tab = (ResourceKey<CreativeModeTab>) field.get(null);
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                modBus.post(event);
                creativeTabs.put(tab, event.getEntries());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // The single-player world: the server and its overworld (SERVER configs loaded as it starts), one
    // player joined at the spawn, and on the client Minecraft with its level and local player.
    private void startWorld() {
        server = new MinecraftServer();
        overworld = server.m_129783_();
        loadConfigs(List.of(ModConfig.Type.SERVER), worldDir.resolve("serverconfig"));
        BlockPos spawn = overworld.m_220360_();
        player = new ServerPlayer(overworld, PLAYER_NAME);
        // The player stands at the centre of the spawn block, while the game may put a new player
        // at a random spot near the world spawn.
        player.m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
        server.m_6846_().add(player);
        NetworkRegistry.connect(player);
        if (client) {
            Minecraft minecraft = Minecraft.m_91087_();
            minecraft.f_91073_ = new ClientLevel(Level.f_46428_);
            minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, PLAYER_NAME);
            minecraft.f_91074_.m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
            minecraft.f_91073_.m_7967_(minecraft.f_91074_);
        }
    }

    // One game tick: the server level and its players, then the client.
    public void tick() {
        overworld.setGameTime(overworld.m_46467_() + 1);
        // The level tick gets a haveTime supplier that is always true, and no ServerTickEvent
        // surrounds it; Forge's server posts ServerTickEvent START and END on every tick and
        // passes its own time check.
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, overworld, () -> true));
        for (ServerPlayer each : List.copyOf(overworld.m_6907_())) {
            // PlayerTickEvent is posted by the launcher around each player's tick, where in Forge
            // the player's own tick method posts it.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
            each.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, overworld, () -> true));
        if (client) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            level.setGameTime(level.m_46467_() + 1);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            Minecraft.m_91087_().f_91074_.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    // One client frame: the level stage after particles seen from the local player's eyes, then the HUD.
    public void frame() {
        if (!client) throw new IllegalStateException("No client in a server-only launch");
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer local = minecraft.f_91074_;
        camera = new Camera();
        // The camera sits a fixed 1.62 above the feet whatever the pose, while the game uses the
        // player's current eye height, which is lower when crouching.
        camera.setPosition(new Vec3(local.m_20185_(), local.m_20186_() + EYE_HEIGHT, local.m_20189_()));
        poseStack = new PoseStack();
        // Only the AFTER_PARTICLES stage is posted; Forge posts RenderLevelStageEvent for each of
        // its stages every frame.
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, camera, poseStack));
        gui = new GuiGraphics(minecraft, minecraft.m_91269_().m_110104_());
        // Only RenderGuiEvent.Post is posted; Forge also posts RenderGuiEvent.Pre before drawing
        // the HUD.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
    }

    // Starts the client with the optional mods named as arguments, ticks 200 ticks and prints what the mod registered.
    public static void main(String[] args) {
        Launcher launcher = start(Path.of("run"), true, args);
        System.out.println("Mods loaded: " + String.join(", ", ModList.get().loadedIds()));
        System.out.println("Mod " + launcher.modId + ": " + launcher.mod.getClass().getName());
        for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries()) {
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(launcher.modId))
                    .map(ResourceLocation::toString).sorted().toList();
            if (!ids.isEmpty()) System.out.println("Registered in " + registry.getRegistryKey().m_135782_() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        System.out.println("Recipe conditions: " + CraftingHelper.conditionTypes());
        System.out.println("Recipes loaded: " + CraftingHelper.loadedRecipes().size());
        System.out.println("Global loot modifiers loaded: " + LootModifierManager.getAllLootMods().size());
        NetworkRegistry.channels().forEach((name, channel) -> System.out.println("Channel " + name + ": messages " + channel.messages()));
        launcher.configFiles.forEach((config, file) -> System.out.println("Config " + config.getType() + ": " + file));
        for (Subscriber subscriber : launcher.subscribers) {
            System.out.println("Subscriber on " + subscriber.bus() + " bus: " + subscriber.className());
        }
        launcher.creativeTabs.forEach((tab, entries) -> {
            if (!entries.isEmpty()) System.out.println("Creative tab " + tab.m_135782_() + ": " + entries.size() + " items");
        });
        launcher.tick(200);
        if (launcher.client) launcher.frame();
        System.out.println("Ticked 200 ticks; game time " + launcher.overworld.m_46467_() + "; players " + launcher.overworld.m_6907_().size());
    }
}
