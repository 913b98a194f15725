// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    /** The caller is the @Mod class being constructed. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Mod mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getAnnotation(Mod.class);
        Path file = Path.of("config", mod.value() + "-" + type.name().toLowerCase() + ".toml");
        // Loads the file at registration itself, where Forge only registers and loads configs
        // later.
        spec.clear();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                spec.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
