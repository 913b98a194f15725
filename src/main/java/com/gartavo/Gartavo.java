/*
 * Mod entry point; its constructor registers GartaVoConfig.SPEC as a client config when the mod is
 * constructed.
 */
package com.gartavo;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Gartavo.MODID)
public class Gartavo {

    public static final String MODID = "gartavo";

    public Gartavo() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, GartaVoConfig.SPEC);
    }
}
