// Stand-in for Forge's ModConfig: one registered config spec, its type and its TOML file, loaded through night-config.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON,
        CLIENT,
        SERVER;

        public String extension() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = modId + "-" + type.extension() + ".toml";
    }

    public Type getType() {
        return type;
    }

    // Host (Forge's ConfigTracker does this): reads <dir>/<fileName> (empty when missing), puts back
    // defaults where a value is missing or invalid, writes the file back when anything was corrected,
    // and hands the data to the spec. Returns the file.
    public Path load(Path dir) {
        Path file = dir.resolve(fileName);
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance())
                .sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        data.load();
        if (!spec.isCorrect(data)) {
            spec.correct(data);
            data.save();
        }
        spec.acceptConfig(data);
        return file;
    }
}
