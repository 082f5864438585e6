// Stand-in for Forge's Mixin launch (ModLauncher + MixinLaunchPlugin): a Java agent that boots Mixin and applies the mods' mixins as classes load.
package standin.host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

import standin.host.mixin.StandinMixinService;

public final class MixinAgent {

    // Used when no jar manifest names a config, as when the mod's classes sit in a directory (tests).
    static final String FALLBACK_CONFIG = "relicsandregalia.mixins.json";

    // Mixin itself, ASM, the libraries Mixin uses, and this agent are never transformed.
    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
        "com/google/", "standin/host/MixinAgent", "standin/host/mixin/"
    };

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException, IOException {
        MixinBootstrap.init();
        // Server and client run in one JVM here, so the side is CLIENT: client mixins apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : configs()) {
            Mixins.addConfiguration(config);
        }
        // As a launcher does: INIT, then DEFAULT, where the configs are selected and mixins apply.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandinMixinService) MixinService.getService()).transformer();
        instrumentation.addTransformer(new Transformer(transformer));
    }

    // The MixinConfigs attribute of every jar manifest on the class path, else the mod's config if it is there.
    static Set<String> configs() throws IOException {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        Set<String> configs = new LinkedHashSet<>();
        Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) {
                    for (String name : names.split(",")) {
                        if (!name.isBlank()) {
                            configs.add(name.trim());
                        }
                    }
                }
            }
        }
        if (configs.isEmpty() && loader.getResource(FALLBACK_CONFIG) != null) {
            configs.add(FALLBACK_CONFIG);
        }
        return configs;
    }

    private record Transformer(IMixinTransformer mixins) implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (loader == null || className == null || redefined != null) {
                return null;
            }
            for (String prefix : SKIPPED) {
                if (className.startsWith(prefix)) {
                    return null;
                }
            }
            String name = className.replace('/', '.');
            try {
                byte[] result = this.mixins.transformClassBytes(name, name, bytes);
                return result == bytes ? null : result;
            } catch (Throwable t) {
                // The JVM drops what a transformer throws and loads the class unchanged, so say so loudly.
                System.err.println("[MixinAgent] mixins failed on " + name + ": " + t);
                t.printStackTrace();
                return null;
            }
        }
    }
}
